/*
 * Reloads the data files through FileCreator and the plugin configuration, then confirms to the
 * sender. Extra arguments are rejected before permission is checked, so a sender without
 * permission who adds arguments sees the too-many-arguments message.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.System32;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SysReload implements CommandExecutor {

	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();
	private System32 sys32 = System32.getInstance();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("sysreload")) {
			if (args.length == 0) {
				
				if (!s.hasPermission("system32.reload")) {
					mes.noPermissions(s);
					return true;
				}
				
				fc.reloadData();
				sys32.reloadConfig();
				mes.reloaded(s);
				
			} else {
				mes.tooManyArguments(s);
				return true;
			}
				
		}
		
		return true;
		
	}

}
