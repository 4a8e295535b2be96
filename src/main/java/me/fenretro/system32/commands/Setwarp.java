/*
 * Records the invoking player's current world name, coordinates, yaw and pitch as a named warp in
 * the warp data, then calls saveData. Checks run in a fixed order: argument count, then
 * permission, then player-only. So a console sender with one argument and the permission still
 * gets the not-a-player message.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setwarp implements CommandExecutor {

	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("setwarp")) {
			
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if (args.length != 1) {
				mes.tooManyArguments(s);
				return true;
			} 
			
			if (!s.hasPermission("system32.warp.set")) {
				mes.noPermissions(s);
				return true;
			} 
			
			if (!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			} 
			
			Player p = (Player) s;
			// Each value goes under its own key prefixed by the warp name. For example, "/setwarp
			// home" writes home.world, home.X, home.Y, home.Z, home.Yaw and home.Pitch.
			fc.getWarpData().set(args[0] + ".world", p.getLocation().getWorld().getName());
			fc.getWarpData().set(args[0] + ".X", p.getLocation().getX());
			fc.getWarpData().set(args[0] + ".Y", p.getLocation().getY());
			fc.getWarpData().set(args[0] + ".Z", p.getLocation().getZ());
			fc.getWarpData().set(args[0] + ".Yaw", p.getLocation().getYaw());
			fc.getWarpData().set(args[0] + ".Pitch", p.getLocation().getPitch());
			fc.saveData();
			mes.createdWarp(s, args[0]);
			
		}
				
		return true;
		
	}

}
