/*
 * Kills one named online player by setting their health to zero and reports the kill to the sender
 * through Messages.youHaveKilled.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kill implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("kill")) {
			if(!s.hasPermission("system32.kill")) {
				mes.noPermissions(s);
				return true;
			}
			
			// Only a player may run this, because the sender is cast to Player for the kill
			// message. The console is turned away even when it has the permission.
			if(!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			// Exactly one name is accepted; two or more arguments are rejected as too many.
			if(args.length == 1) {
				Player p = (Player) s;
				Player t = Bukkit.getPlayer(args[0]);
				if(t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				t.setHealth(0);
				mes.youHaveKilled(p, t);
				return true;
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		
		return true;
	}

}
