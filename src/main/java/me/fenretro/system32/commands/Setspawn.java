/*
 * Records the sender's current position as the single spawn in the spawn data and saves it. World,
 * X, Y, Z, Yaw and Pitch are written as top-level keys, so each call overwrites the previous
 * values. It takes no arguments and needs both the permission and a player sender.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setspawn implements CommandExecutor {
	
	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("setspawn")) {
			
			if (args.length == 0) {
				
				if (!s.hasPermission("system32.spawn.set")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				fc.getSpawnData().set("world", p.getLocation().getWorld().getName());
				
				fc.getSpawnData().set("X", p.getLocation().getX());
				fc.getSpawnData().set("Y", p.getLocation().getY());
				fc.getSpawnData().set("Z", p.getLocation().getZ());
				// Yaw and pitch are stored as the floats returned by getYaw and getPitch;
				// RepairPlugin later writes Pitch with the same type.
				fc.getSpawnData().set("Yaw", p.getLocation().getYaw());
				fc.getSpawnData().set("Pitch", p.getLocation().getPitch());
				
				fc.saveData();
				mes.spawnHasSet(s);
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
