/*
 * Kicks one online player named by the first argument, using the remaining arguments as the kick
 * message after ColorTranslate.cc. A target holding system32.kick.override is not kicked, and the
 * sender gets the override message instead. The argument check runs before the permission check.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor{
	
	private Messages mes = new Messages();
	private ColorTranslate ct = new ColorTranslate();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("kick")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.kick")) {
				mes.noPermissions(s);
				return true;
			}
			
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null) {
				mes.notAPlayer(s, args[0]);
				return true;
			}
			
			if(t.hasPermission("system32.kick.override")) {
				mes.hasOverrideKick(s);
				return true;
			}
			
			// With only a name given, the literal NONE is the message; args [p1, spam, bot] give
			// "spam bot ".
			String reason = "NONE";
			if(args.length > 1) {
				StringBuilder sb = new StringBuilder();
				for(int i = 1; i < args.length; i++) {
					sb.append(args[i]).append(" ");
				}
				reason = sb.toString();
			}
			t.kickPlayer(ct.cc(reason));
			return true;
		}
		
		
		return true;
	}

}
