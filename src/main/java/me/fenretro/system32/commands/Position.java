/*
 * Reports a location through Messages.locationInfo, always with the sender as recipient. With no
 * arguments it is the sender's own location, which requires a player sender. With one argument it
 * is a named online player's location, which any sender holding the others permission may request.
 * More arguments are rejected.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Position implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("position")) {
			
			if (args.length == 0) {
				if (!s.hasPermission("system32.position")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				Location ploc = p.getLocation();
				
				mes.locationInfo(s, ploc);
				return true;
			}
			
			if (args.length == 1) {
				
				if (!s.hasPermission("system32.position.others")) {
					mes.noPermissions(s);
					return true;
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				if (t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				
				Location ploc = t.getLocation();
				
				// The sender, not the looked-up player, is passed as recipient.
				mes.locationInfo(s, ploc);
				return true;
			}
			
			else {
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		return true;
	}

}
