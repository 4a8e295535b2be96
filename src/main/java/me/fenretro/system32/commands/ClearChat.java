/*
 * Clears chat on the clearchat command for holders of system32.clearchat by handing the work to
 * Messages: clearChatNoReason with no arguments, clearChatWithReason otherwise.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ClearChat implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("clearchat")) {
			if(!s.hasPermission("system32.clearchat")) {
				mes.noPermissions(s);
				return true;
			}
			
			if(args.length == 0) {
				mes.clearChatNoReason(s);
				return true;
			}
			
			StringBuilder sb = new StringBuilder();
			// Every argument goes into the reason, each followed by a space, so "lag fix" becomes
			// "lag fix ".
			for(int i = 0; i < args.length; i++) {
				sb.append(args[i]).append(" ");
			}
			String str = sb.toString();
			mes.clearChatWithReason(s, str);
			return true;
		}
		
		
		return true;
	}

}
