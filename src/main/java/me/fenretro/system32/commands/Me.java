/*
 * Joins all arguments, each followed by a space, and passes them with the sending player to
 * Messages.me. The checks run in a fixed order: missing arguments first, then the system32.me
 * permission, then whether the sender is a player, so the console is refused only after the first
 * two pass.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Me implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("me")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.me")) {
				mes.noPermissions(s);
				return true;
			}
			
			if(!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			
			Player p = (Player) s;
			StringBuilder sb = new StringBuilder();
			for(int i = 0; i < args.length; i++) {
				sb.append(args[i]).append(" ");
			}
			String str = sb.toString();
			mes.me(p, str);
			return true;
		}
		
		
		return true;
	}

}
