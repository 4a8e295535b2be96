/*
 * Clears the stored spawn point by setting world, X, Y, Z and Yaw to null in getSpawnData(), then
 * calls saveData and reports removal.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DeleteSpawn implements CommandExecutor {

	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("deletespawn")) {
			// Permission system32.spawn.delete applies only with no arguments; any argument gets
			// the too-many-arguments reply without a permission check.
			if (args.length == 0) {
				if (!s.hasPermission("system32.spawn.delete")) {
					mes.noPermissions(s);
					return true;
				}
				fc.getSpawnData().set("world", null);
				fc.getSpawnData().set("X", null);
				fc.getSpawnData().set("Y", null);
				fc.getSpawnData().set("Z", null);
				fc.getSpawnData().set("Yaw", null);
				fc.saveData();
				// No check is made that a spawn was set; the success message is sent either way.
				mes.removed(s, "spawn");
				return true;
			}
			mes.tooManyArguments(s);
			return true;
		}
		return true;
	}
}
