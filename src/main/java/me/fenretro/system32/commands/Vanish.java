/*
 * Toggles vanish for the sending player by hiding them from, or showing them to, every player
 * online now. The state lives in the vanish flag of the player's Data object. A player who joins
 * later is not touched by these loops.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor{

	private Messages mes = new Messages();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String args[]) {
		
		if(cmd.getName().equalsIgnoreCase("vanish")) {
			if(args.length == 0) {
				
				if(!s.hasPermission("system32.vanish")) {
					mes.noPermissions(s);
					return true;
				}
				
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				Data data = Data.getData(p);
				
				// The flag decides the direction: true means the player is hidden now, so this
				// call shows them again.
				if(data.vanish) {
					for(Player o : Bukkit.getOnlinePlayers()) {
						o.showPlayer(p);
					}
					data.vanish = false;
					mes.disabledVanish(s);
					return true;
				}else {
					for(Player o : Bukkit.getOnlinePlayers()) {
						// The loop also reaches the sender, who is in the online list.
						o.hidePlayer(p);
					}
					data.vanish = true;
					mes.enabledVanish(s);
					return true;
				}
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		return true;
	}
}
