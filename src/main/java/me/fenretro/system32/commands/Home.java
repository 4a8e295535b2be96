/*
 * Lists the player's saved homes or teleports the player to one of them, reading from the data
 * file held by FileCreator under "<uuid>.homes.<name>". Each home stores a world name plus X, Y,
 * Z, Yaw and Pitch. Yaw and Pitch are read as doubles and wrapped as Float for the Location. Home
 * names are lowercased before lookup, so "Base" and "base" resolve to the same key.
 */
package me.fenretro.system32.commands;

import java.util.Set;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class Home implements CommandExecutor{
	
	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();
	private ColorTranslate ct = new ColorTranslate();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("home")) {
			if(!s.hasPermission("system32.home")) {
				mes.noPermissions(s);
				return true;
			}
			
			if(!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			
			Player p = (Player) s;
			
			if(args.length == 0) {
				StringBuilder sb = new StringBuilder();
				ConfigurationSection homesSection = fc.getData().getConfigurationSection(p.getUniqueId().toString() + ".homes");
				// a player who never set a home has no section at all
				Set<String> homes = homesSection == null ? null : homesSection.getKeys(false);
				if(homes == null) {
					mes.noHomes(s);
					return true;
				}
			
				// getKeys(false) returns only the direct children, meaning the home names and not
				// their coordinate fields. Each name is followed by ", ", so two homes print as
				// "base, mine, ".
				for(String st : homes) {
					sb.append(st).append(", ");
				}
				String str = sb.toString();
				p.sendMessage(ct.cc("&c&lYour current homes are: " + str));
				return true;
			}else if(args.length == 1) {
				// A home counts as existing only when its name resolves to a configuration
				// section. If there is no such section, or more than one argument is given, the
				// command replies with nothing.
				if(fc.getData().getConfigurationSection(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase()) != null) {
					// Bukkit.getWorld finds the world by the name stored with the home.
					p.teleport(new Location(Bukkit.getWorld(fc.getData().getString(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".world")) ,
					fc.getData().getDouble(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".X") ,
					fc.getData().getDouble(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".Y") ,
					fc.getData().getDouble(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".Z") ,
					new Float(fc.getData().getDouble(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".Yaw")) ,
					new Float(fc.getData().getDouble(p.getUniqueId().toString() + ".homes." + args[0].toLowerCase() + ".Pitch"))));
					mes.teleportedHome(s);
					return true;
				} 
				
			}
		}
		
		
		return true;
	}

}
