/*
 * Stores the sender's current position as a named jail in the jail data, with world, X, Y, Z, yaw
 * and pitch under "<name>." keys, then calls saveData. The name is used exactly as typed, so
 * unlike home names its case is kept. Exactly one argument is required, and the sender must be a
 * player with permission.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setjail implements CommandExecutor{
	
	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("setjail")) {
			
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if (args.length == 1) {
				
				if (!s.hasPermission("system32.jail.set")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				fc.getJailData().set(args[0] + ".world" , p.getLocation().getWorld().getName());
				
				fc.getJailData().set(args[0] + ".X" , p.getLocation().getX());
				fc.getJailData().set(args[0] + ".Y" , p.getLocation().getY());
				fc.getJailData().set(args[0] + ".Z" , p.getLocation().getZ());
				fc.getJailData().set(args[0] + ".Yaw" , p.getLocation().getYaw());
				fc.getJailData().set(args[0] + ".Pitch" , p.getLocation().getPitch());
				
				// Setting injail to null removes that key, so running "/setjail cell" a second
				// time moves cell and also drops whatever was stored under cell.injail.
				fc.getJailData().set(args[0] + ".injail", null);
				
				fc.saveData();
				mes.setJail(s);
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
