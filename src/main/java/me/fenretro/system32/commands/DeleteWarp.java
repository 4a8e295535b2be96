/*
 * Deletes a named warp section from the warp data and saves. Unlike most commands here, the
 * permission is checked first, before the argument count.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DeleteWarp implements CommandExecutor {

	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("deletewarp")) {
			if (!s.hasPermission("system32.warp.delete")) {
				mes.noPermissions(s);
				return true;
			}
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			if (args.length == 1) {
				// The name is used as typed, so lookup follows YAML path rules: case-sensitive,
				// and a dot would address a nested key.
				if (fc.getWarpData().getConfigurationSection(args[0]) == null) {
					mes.warpDoesNotExist(s, args[0]);
					return true;
				}
				fc.getWarpData().set(args[0], null);
				fc.saveData();
				mes.warpHasBeenRemoved(s, args[0]);
				return true;
			}
			mes.tooManyArguments(s);
			return true;
		}
		return true;
	}
}
