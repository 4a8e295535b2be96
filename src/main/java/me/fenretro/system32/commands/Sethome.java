/*
 * Saves the sender's current position as a home in the shared data under "<uuid>.homes.<name>".
 * World name, X, Y, Z, yaw and pitch are stored as separate keys, and saveData is called after all
 * six are set. With no argument the name is home; with one argument it is that argument in lower
 * case. Permission and player checks run before the argument count is looked at, so a console
 * sender gets the not-a-player reply whatever it passes.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sethome implements CommandExecutor{
	
	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("sethome")) {
			
			if (!s.hasPermission("system32.home.set")) {
				mes.noPermissions(s);
				return true;
			}
			
			if (!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			
			Player p = (Player) s;
			
			if (args.length == 0) {
				
				// Keying by the UUID string rather than the player name ties the home to the
				// account even if the name changes.
				fc.getData().set(p.getUniqueId().toString() + ".homes.home.world", p.getWorld().getName());
						
				fc.getData().set(p.getUniqueId().toString() + ".homes.home.X", p.getLocation().getX());
				fc.getData().set(p.getUniqueId().toString() + ".homes.home.Y", p.getLocation().getY());
				fc.getData().set(p.getUniqueId().toString() + ".homes.home.Z", p.getLocation().getZ());
				fc.getData().set(p.getUniqueId().toString() + ".homes.home.Yaw", p.getLocation().getYaw());
				fc.getData().set(p.getUniqueId().toString() + ".homes.home.Pitch", p.getLocation().getPitch());
				fc.saveData();
				mes.setHome(s);
				return true;
				
			}
			
			if (args.length == 1) {
				// Lower-casing makes names case-insensitive. "/sethome Base" followed by "/sethome
				// base" writes both to ".homes.base", and the second overwrites the first.
				fc.getData().set(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".world", p.getWorld().getName());
				
				fc.getData().set(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".X", p.getLocation().getX());
				fc.getData().set(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".Y", p.getLocation().getY());
				fc.getData().set(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".Z", p.getLocation().getZ());
				fc.getData().set(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".Yaw", p.getLocation().getYaw());
				fc.getData().set(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".Pitch", p.getLocation().getPitch());
				
				fc.saveData();
				mes.setHome(s);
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
