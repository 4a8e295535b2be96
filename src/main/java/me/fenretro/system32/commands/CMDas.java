/*
 * Lets a sender holding system32.cmdas make an online player run a command line of the sender's
 * choosing. The argument count is checked before the permission, so an unprivileged sender who
 * gives fewer than two words is told about arguments, not permissions.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDas implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("cmdas")) {
			if(args.length < 2) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.cmdas")) {
				mes.noPermissions(s);
				return true;
			}
			
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null) {
				mes.notAPlayer(s, args[0]);
				return true;
			}
			
			StringBuilder sb = new StringBuilder();
			// Words after the player name are joined, each followed by a space: args [p1, spawn,
			// now] make p1 run "spawn now ".
			for(int i = 1; i < args.length; i++) {
				sb.append(args[i]).append(" ");
			}
			String str = sb.toString();
			t.performCommand(str);
			return true;
		}
		
		
		return true;
	}

}
