/*
 * Teleports every other online player to the sender's current location and tells each of them,
 * then confirms to the sender. It takes no arguments and works only for a player holding
 * system32.teleport.all.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;

public class Tpall implements CommandExecutor{

	private Messages mes = new Messages();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String args[]) {
		
		if(cmd.getName().equalsIgnoreCase("tpall")) {
			
			if(args.length == 0) {
				
				if(!s.hasPermission("system32.teleport.all")) {
					mes.noPermissions(s);
					return true;
				}
				
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				for(Player o : Bukkit.getOnlinePlayers()) {
					// The identity test skips the sender, who is also in the online list.
					if(o != p) {
						// The COMMAND cause lets teleport listeners tell this move apart from
						// others.
						o.teleport(p.getLocation(), PlayerTeleportEvent.TeleportCause.COMMAND);
						mes.youHaveBeenTeleported(o);
					}
				}
				// This confirmation is sent even when no one else is online.
				mes.teleportedEveryone(s);
				return true;
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		return true;
	}
}
