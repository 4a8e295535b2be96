package org.bukkit.command;

/** Stand-in for org.bukkit.command.CommandSender: the console or a player. */
public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String node);

	String getName();
}
