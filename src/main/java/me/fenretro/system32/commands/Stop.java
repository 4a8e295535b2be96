/*
 * Shuts the server down through Bukkit.shutdown for a sender holding system32.stop. Any argument
 * is refused before the permission is checked, so the command only runs bare.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Stop implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("stop")) {
			if(args.length != 0) {
				mes.tooManyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.stop")) {
				mes.noPermissions(s);
				return true;
			}
			
			Bukkit.shutdown();
			return true;
		}
		
		
		return true;
	}

}
