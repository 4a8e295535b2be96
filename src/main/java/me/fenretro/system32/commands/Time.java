/*
 * Handles /time, /day and /night by reading or setting world time in ticks, with day fixed at 1000
 * and night at 13000. A player always changes only the world they stand in. The console has no
 * world, so its two-argument form applies to every loaded world. The three-argument form targets a
 * world named by the sender. Each branch that acts returns right away, and any input that matches
 * no branch reaches the final return true.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.IsIntCheck;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Time implements CommandExecutor{
	

	private ColorTranslate ct = new ColorTranslate();
	private IsIntCheck isIntCheck = new IsIntCheck();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String args[]) {
		
		// getName gives the registered command name rather than the label typed, so aliases of
		// time, day and night still reach their branches.
		if(cmd.getName().equalsIgnoreCase("time")) {
			if(args.length == 0) {
				s.sendMessage(ct.cc("&c&lPlease use it like this: /time (set/get) (day/night/amount) {world}"));
				return true;
			}
			
			if(args.length == 1) {
				// The permission test is joined to the subcommand match, so a sender without
				// system32.time.get gets the "more arguments" message rather than a permission
				// error.
				if(args[0].equalsIgnoreCase("get") && s.hasPermission("system32.time.get")) {
					if (s instanceof Player) {
						Player p = (Player) s;
						p.sendMessage(ct.cc("&c&lThe current time is " + p.getWorld().getTime()));
						return true;
					}else {
						s.sendMessage(ct.cc("&c&lYou can execute this command!"));
						return true;
					}
				}else {
					// There is no return here, so control falls past the later length checks to
					// the final return true.
					s.sendMessage(ct.cc("&c&lYou should provide more arguments!"));
				}
			}
			
			if(args.length == 2) {
				// If args[1] is not day, not night and not an integer, or the permission is
				// missing, no message is sent at all.
				if(args[0].equalsIgnoreCase("set") && s.hasPermission("system32.time.set")) {
					if(args[1].equalsIgnoreCase("day")) {
						if(s instanceof Player) {
							Player p = (Player) s;
							// setFullTime sets absolute world time, so the day count is reset too:
							// a world at full time 50000 goes to 1000, not to 49000.
							p.getWorld().setFullTime(1000);
							p.sendMessage(ct.cc("&c&lSet the time to " + args[1].toLowerCase()));
							return true;
						}else {
							// A sender that is not a player has no world of its own, so every
							// loaded world is changed instead.
							for (World w : Bukkit.getWorlds()) {
								w.setFullTime(1000);
							}
							s.sendMessage(ct.cc("&c&lSet time to " + args[1].toLowerCase() + " &c&lin every world!"));
							return true;
						}
					}
					if(args[1].equalsIgnoreCase("night")) {
						if(s instanceof Player) {
							Player p = (Player) s;
							p.getWorld().setFullTime(13000L);
							p.sendMessage(ct.cc("&c&lSet the time to " + args[1].toLowerCase()));
							return true;
						}else {
							for (World w : Bukkit.getWorlds()) {
								w.setFullTime(13000L);
							}
							s.sendMessage(ct.cc("&c&lSet time to " + args[1].toLowerCase() + " &c&lin every world!"));
							return true;
						}
					}
					// This is tested after day and night, so those words win; "/time set 6000"
					// sets full time to 6000.
					if(isIntCheck.isInt(args[1])) {
						if(s instanceof Player) {
							Player p = (Player) s;
							p.getWorld().setFullTime(Integer.parseInt(args[1]));
							p.sendMessage(ct.cc("&c&lSet the time to " + args[1].toLowerCase()));
							return true;
						}else {
							for (World w : Bukkit.getWorlds()) {
								w.setFullTime(Integer.parseInt(args[1]));
							}
							s.sendMessage(ct.cc("&c&lSet time to " + args[1].toLowerCase() + " &c&lin every world!"));
							return true;
						}
					}
				}
			}
			
			if(args.length == 3) {
				if(args[0].equalsIgnoreCase("set") && s.hasPermission("system32.time.set")) {
					// The world is looked up before args[1] is checked, so an unknown world is
					// reported even when the time value is invalid.
					World targetWorld = Bukkit.getServer().getWorld(args[2]);
					if (targetWorld == null) {
						s.sendMessage(ct.cc("&c&lCould not find world " + args[2].toLowerCase()));
						return true;
					}
					if (args[1].equalsIgnoreCase("day")) {
						// Both branches set the same world and send the same text; the sender type
						// only decides which reference is messaged.
						if(s instanceof Player) { 
							Player p = (Player) s;
							targetWorld.setFullTime(1000);
							p.sendMessage(ct.cc("&c&lSet the time to "+ args[1].toLowerCase() + " &c&lin the world " + args[2]));
							return true;
						}else {
							targetWorld.setFullTime(1000);
							s.sendMessage(ct.cc("&c&lSet the time to "+ args[1].toLowerCase() + " &c&lin the world " + args[2]));
							return true;
						}
						
					}
					if (args[1].equalsIgnoreCase("night")) {
						if(s instanceof Player) {
							Player p = (Player) s;
							targetWorld.setFullTime(13000L);
							p.sendMessage(ct.cc("&c&lSet the time to "+ args[1].toLowerCase() + " &c&lin the world " + args[2]));
							return true;
						}else {
							targetWorld.setFullTime(13000L);
							s.sendMessage(ct.cc("&c&lSet the time to "+ args[1].toLowerCase() + " &c&lin the world " + args[2]));
							return true;
						}
					}if(isIntCheck.isInt(args[1])) {
						if(s instanceof Player) {
							Player p = (Player) s;
							targetWorld.setFullTime(Integer.parseInt(args[1]));
							p.sendMessage(ct.cc("&c&lSet the time to " + args[1].toLowerCase() + " &c&lin the world " + args[2]));
							return true;
						}else {
							targetWorld.setFullTime(Integer.parseInt(args[1]));
							s.sendMessage(ct.cc("&c&lSet time to " + args[1].toLowerCase() + " &c&lin the world " + args[2]));
							return true;
						}
					}
				}
				
			}
		}
		// /day and /night act only for players with system32.time.set; the console or a player
		// without the permission gets no reply.
		if(cmd.getName().equalsIgnoreCase("day")) {
			if(s instanceof Player) {
				Player p = (Player) s;
				if(p.hasPermission("system32.time.set")) {
					p.getWorld().setFullTime(1000);
					p.sendMessage(ct.cc("&c&lTime has been set to day!"));
					return true;
				}
			}
		}
		if(cmd.getName().equalsIgnoreCase("night")) {
			if(s instanceof Player) {
				Player p = (Player) s;
				if(p.hasPermission("system32.time.set")) {
					p.getWorld().setFullTime(13000L);
					p.sendMessage(ct.cc("&c&lTime has been set to night!"));
					return true;
				}
			}
		}
		
		// Returning true every time keeps Bukkit from printing the command's usage text.
		return true;
	}
}
