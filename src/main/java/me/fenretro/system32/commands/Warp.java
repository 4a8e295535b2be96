/*
 * With no arguments, lists every warp defined in the warp data file. With one argument, teleports
 * the player to that warp's stored world, coordinates and facing. Warp data comes from the shared
 * FileCreator instance. The listing is first copied into the shared warps list in Data's singleton
 * instance.
 */
package me.fenretro.system32.commands;

import java.util.Set;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor {

	private ColorTranslate ct = new ColorTranslate();
	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String args[]) {

		if(cmd.getName().equalsIgnoreCase("warp")) {

			if(!s.hasPermission("system32.warp")) {
				mes.noPermissions(s);
				return true;
			}

			if(!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}

			Player p = (Player) s;

			if(args.length == 0) {

				// getKeys(false) returns only top-level keys, so each warp is one section named
				// after the warp.
				Set<String> warps = fc.getWarpData().getKeys(false);
				// The shared list is cleared before refilling, so repeated listings don't build up
				// duplicates.
				Data.getInstance().warps.clear();

				for(String st : warps) {
					Data.getInstance().warps.add(st);
				}

				StringBuilder sb = new StringBuilder();

				for(int i = 0; i < Data.getInstance().warps.size(); i++) {
					// Each name gets ", " appended, so two warps print as "spawn, shop, " with a
					// trailing separator.
					sb.append(Data.getInstance().warps.get(i) + ", ");
				}
				
				String str = sb.toString();
				p.sendMessage(ct.cc("&c&LYou can warp to: " + str));
				return true;
			}else if(args.length == 1) {
				// A warp exists only if a configuration section with that exact name exists. The
				// lookup uses the argument as typed, while the messages below show it lowercased.
				if(fc.getWarpData().getConfigurationSection(args[0]) == null) {
					mes.warpDoesNotExist(s, args[0]);
					return true;
				}

				// The location reads world, X, Y, Z, Yaw and Pitch under the warp's section. Yaw
				// and pitch are stored as doubles and narrowed to float.
				p.teleport(new Location(Bukkit.getWorld(fc.getWarpData().getString(args[0] + ".world")), fc.getWarpData().getDouble(args[0] + ".X"), fc.getWarpData().getDouble(args[0] + ".Y"), fc.getWarpData().getDouble(args[0] + ".Z"), new Float(fc.getWarpData().getDouble(args[0] + ".Yaw")), new Float(fc.getWarpData().getDouble(args[0] + ".Pitch"))));
				p.sendMessage(ct.cc("&c&lTeleported to the warp " + args[0].toLowerCase()));
				mes.teleportedToWarp(s, args[0].toLowerCase());
				
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
			
		// The one-argument branch has no return of its own and ends here.
		return true;
	}
}
