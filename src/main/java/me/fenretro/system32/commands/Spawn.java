/*
 * Teleports the invoking player to the spawn point kept in the spawn data, using the world name,
 * coordinates and facing stored there. A missing world entry is taken to mean no spawn has been
 * set. Only a bare /spawn is accepted; any argument gets the too-many-arguments message.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("spawn")) {
			
			if (args.length == 0) {
				
				if (!s.hasPermission("system32.spawn")) {
					mes.noPermissions(s);
					return true;
				}	
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				if (fc.getSpawnData().getString("world") == null) {
					mes.noSpawn(s);
					return true;
				}
				
				// Yaw and Pitch are read as whole numbers and boxed as Float, so a stored facing
				// of 90 becomes 90.0.
				p.teleport(new Location(
						Bukkit.getServer().getWorld(fc.getSpawnData().getString("world")), 
						fc.getSpawnData().getDouble("X"), 
						fc.getSpawnData().getDouble("Y"), 
						fc.getSpawnData().getDouble("Z"), 
						new Float(fc.getSpawnData().getInt("Yaw")), 
						new Float(fc.getSpawnData().getInt("Pitch"))
				));
				
				mes.teleportingToSpawn(s);
							
			} else {
				mes.tooManyArguments(s);
				return true;
			}
					
		}
		
		return true;
		
	}

}
