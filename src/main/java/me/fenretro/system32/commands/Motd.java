/*
 * Sends the message of the day through Messages.motdSend to a sender holding system32.motd. Any
 * argument at all is rejected with the too-many-arguments message, and that check runs before the
 * permission check.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Motd implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("motd")) {
			if(args.length != 0) {
				mes.tooManyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.motd")) {
				mes.noPermissions(s);
				return true;
			}
			
			mes.motdSend(s);
			return true;
		}
		
		
		return true;
	}

}
