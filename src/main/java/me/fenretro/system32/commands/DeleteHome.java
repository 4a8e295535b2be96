/*
 * Removes one of the sender's saved homes from the data file. The name is lowercased, so
 * /deletehome Base deletes <uuid>.homes.base, and the entry is removed by setting its path to null
 * before saveData writes the file.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DeleteHome implements CommandExecutor {

	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("deletehome")) {
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			if (args.length == 1) {
				if (!s.hasPermission("system32.home.delete")) {
					mes.noPermissions(s);
					return true;
				}
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				final Player p = (Player) s;
				// Only an existing section counts as a home; a missing path or a plain value gives
				// the not-a-home reply.
				if (fc.getData().getConfigurationSection(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase()) != null) {
					fc.getData().set(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase(), null);
					fc.saveData();
					mes.removedHome(s);
					return true;
				}
				mes.notAHome(s);
				return true;
			}
			mes.tooManyArguments(s);
			return true;
		}
		return true;
	}
}
