/*
 * Flips the tptoggle flag in a player's Data, which the teleport command reads to refuse teleports
 * to or of that player. With no arguments it flips the sender's own flag. With one name it flips
 * that online player's flag under a separate permission, and more arguments are rejected.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportToggle implements CommandExecutor {

	private Messages mes = new Messages();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("teleporttoggle")) {
			
			if (args.length == 0) {
				
				if (!s.hasPermission("system32.teleport.toggle")) {
					mes.noPermissions(s);
					return true;	
				}
						
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
	
				Player p = (Player) s;
				Data data = Data.getData(p);
				
				// A true flag means teleports are blocked, so clearing it reports "disabled" and
				// setting it reports "enabled".
				if (data.tptoggle == true) {
					data.tptoggle = false;
					mes.tpToggled(s, "disabled");
					return true;
				}
				
				if (data.tptoggle == false) {
					data.tptoggle = true;
					mes.tpToggled(s, "enabled");
					return true;
				}
						
			} 
			
			// Reached only with a non-empty args, because every path in the no-argument block
			// returns.
			if (args.length == 1) {	
						
				if (!s.hasPermission("system32.teleport.toggle.others")) {
					mes.noPermissions(s);
					return true;	
				}
					
				Player t = Bukkit.getPlayer(args[0]);
				
				if (t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				
				Data data = Data.getData(t);
				
			
				if (data.tptoggle == true) {
					data.tptoggle = false;
					mes.tpToggled(s, "disabled for " + t.getName());
					return true;
				}
				
				if (data.tptoggle == false) {
					data.tptoggle = true;
					mes.tpToggled(s, "enabled for " + t.getName());
					return true;
				}
				
			} else {
				mes.tooManyArguments(s);
				return true;
			}
					
		}
		
		return true;
		
	}

}
