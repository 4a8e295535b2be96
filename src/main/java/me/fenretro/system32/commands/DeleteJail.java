/*
 * Handles the deletejail command: once the argument count and permission pass, it removes the
 * named entry from the shared jail data and saves it.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DeleteJail implements CommandExecutor {

	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("deletejail")) {
			// An empty call and extra arguments get different messages; only exactly one name goes
			// on.
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			if (args.length != 1) {
				mes.tooManyArguments(s);
				return true;
			}
			// Argument errors are reported before permission is checked.
			if (!s.hasPermission("system32.jail.delete")) {
				mes.noPermissions(s);
				return true;
			}
			// A missing key gives null, so an unknown name changes nothing.
			if (fc.getJailData().get(args[0]) == null) {
				mes.invalidArgument(s, args[0]);
				return true;
			}
			// Setting a key to null removes it; saveData then writes the change.
			fc.getJailData().set(args[0], null);
			fc.saveData();
			mes.removedJail(s);
			return true;
		}
		return true;
	}
}
