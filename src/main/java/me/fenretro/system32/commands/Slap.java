/*
 * Deals a token amount of damage to a named online player and reports the slap. It refuses unknown
 * names and the sender themself, and makes no player check, so the console can slap too.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Slap implements CommandExecutor {

	private Messages mes = new Messages();
		
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("slap")) {
			
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			} 
			
			if (args.length != 1) {
				mes.tooManyArguments(s);
				return true;
			} 
			
			if (!s.hasPermission("system32.slap")) {
				mes.noPermissions(s);
				return true;
			}
			
			Player t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				mes.notAPlayer(s, args[0]);
				return true;
			} 
			
			if (t == s) {
				mes.cantSlapSelf(s);
				return true;
			}
					
			// The damage is a hundredth of a health point, leaving the target's health almost
			// unchanged.
			t.damage(.01);
			mes.slapped(s, t);
			
		}		
		
		return true;
		
	}

}
