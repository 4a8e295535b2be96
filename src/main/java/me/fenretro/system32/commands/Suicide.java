/*
 * Kills the invoking player by setting their health to zero and announces it. The player check
 * runs before the permission check, and arguments are only counted after both pass. Any argument
 * is then rejected as too many.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Suicide implements CommandExecutor {

	private Messages mes = new Messages();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("suicide")) {
			
			if (!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			
			if (!s.hasPermission("system32.suicide")) {
				mes.noPermissions(s);
				return true;
			}
			
			if (args.length == 0) {
				Player p = (Player) s;
				p.setHealth(0);
				mes.suicided(p);
				return true;			
			} 
			
			mes.tooManyArguments(s);
			return true;
						
		}
				
		return true;
		
	}

}
