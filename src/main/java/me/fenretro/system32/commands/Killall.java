/*
 * Kills online players by setting their health to zero, then tells the sender. It needs
 * system32.killall and takes no arguments.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Killall implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("killall")) {
			if(args.length == 0) {
				if(!s.hasPermission("system32.killall")) {
					mes.noPermissions(s);
					return true;
				}
				
				// everyone except the sender dies
				for(Player o : Bukkit.getOnlinePlayers()) {
					// A player sender spares only themselves, matched by reference against the
					// online player objects. A console sender spares no one.
					if(s instanceof Player) {
						Player p = (Player) s;
						if(!(p == o)) {
							o.setHealth(0);
						}
					}else {
						o.setHealth(0);
					}
				}
				mes.killedEveryone(s);
				return true;
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		
		return true;
	}

}
