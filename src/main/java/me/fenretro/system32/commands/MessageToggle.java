/*
 * Flips the msgToggle flag in a player's Data record, which Message reads before delivering to
 * that player. The sender must be a player with permission and must pass no arguments, and the
 * reply names the new state.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageToggle implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("messagetoggle")) {
			
			if (args.length != 0) {
				mes.tooManyArguments(s);
				return true;
			}
			
			if (!(s instanceof Player)) {
				
				mes.notAPlayer(s);
				return true;
			}
			
			if (!s.hasPermission("system32.message.toggle")) {
				mes.noPermissions(s);
				return true;
			}
			
			Player p = (Player) s;
			Data data = Data.getData(p);
			
			// The flag is boolean, so exactly one branch runs and each call inverts it.
			if (data.msgToggle == true) {
				data.msgToggle = false;
				mes.privateMessages(s, "disabled");
				return true;
			}
			if (data.msgToggle == false) {
				data.msgToggle = true;
				mes.privateMessages(s, "enabled");
				return true;
			}
		}
		
		return true;
	}
	
	

}
