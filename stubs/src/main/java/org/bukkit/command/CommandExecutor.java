package org.bukkit.command;

/** Stand-in for org.bukkit.command.CommandExecutor. */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
