/*
 * Replies to the player stored in the sender's Data as lastMessaged, but only if that player is
 * online and their msgToggle is on. After the message goes out, both players' lastMessaged point
 * at each other, so either side can keep replying with this command. It needs system32.message and
 * a player sender.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Respond implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("respond")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.message")) {
				mes.noPermissions(s);
				return true;
			}
			
			if(!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			
			Player p = (Player) s;
			Data dataSender = Data.getData(p);
			if(dataSender.lastMessaged == null) {
				mes.noOneMessaged(s);
				return true;
			}
			
			Player t = Bukkit.getPlayer(dataSender.lastMessaged);
			if(t == null) {
				mes.notAPlayer(s, dataSender.lastMessaged);
				return true;
			}
			
			// Only the target's msgToggle is checked; a false value there blocks the reply, while
			// the sender's own setting plays no part.
			if(!Data.getData(t).msgToggle) {
				mes.privateMessagesDisabled(s);
				return true;
			}
			
			StringBuilder sb = new StringBuilder();
			for(int i = 0; i < args.length; i++) {
				sb.append(args[i]).append(" ");
			}
			String str = sb.toString();
			
			mes.privateMessage(s, t, str, t.getName());
			
			dataSender.lastMessaged = t.getName();
			Data dataTarget = Data.getData(t);
			dataTarget.lastMessaged = s.getName();
			return true;
		}
		
		
		return true;
	}

}
