/*
 * Heals the sender or one named online player through System32API.heal. The self case needs
 * system32.heal and the other-player case needs system32.heal.others. Any other argument count is
 * rejected.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.API.System32API;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor{
	
	private System32API sys32API = new System32API();
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(args.length == 0) {
				if(!s.hasPermission("system32.heal")) {
					mes.noPermissions(s);
					return true;
				}
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				// In the self case the notice goes out before healing; in the other-player case it
				// goes out after.
				mes.youHaveBeen(s, "healed");
				sys32API.heal((Player)s);
				return true;
			}else if(args.length == 1) {
				if(!s.hasPermission("system32.heal.others")) {
					mes.noPermissions(s);
					return true;
				}
				Player t = Bukkit.getPlayer(args[0]);
				if(t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				sys32API.heal(t);
				// Only the target is told, so the sender gets no message on success.
				mes.youHaveBeen(t, "healed");
				return true;
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		
		return true;
	}

}
