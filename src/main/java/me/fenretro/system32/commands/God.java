/*
 * Toggles god mode on the sender or on one named online player. The flag is kept in the player's
 * Data record and persisted through FileCreator.saveData after every change. Turning it on also
 * heals and feeds the player through System32API, while turning it off only clears the flag. Self
 * use needs system32.god and a player sender; use on others needs system32.god.others.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.API.System32API;
import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor{
	
	private System32API sys32API = new System32API();
	private ColorTranslate ct = new ColorTranslate();
	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("god")) {
			if(args.length == 0) {
				if(!s.hasPermission("system32.god")) {
					mes.noPermissions(s);
					return true;
				}
				
				// Permission is checked before the player check, so a console without the
				// permission gets the permission message.
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				Data data = Data.getData(p);
				if(!data.god) {
					data.god = true;
					sys32API.heal(p);
					sys32API.feed(p);
					fc.saveData();
					mes.enabled(s, "god");
					return true;
				}else if(data.god) {
					data.god = false;
					fc.saveData();
					mes.disabled(s, "god");
					return true;
				}
			}else if(args.length == 1) {
				if(!s.hasPermission("system32.god.others")) {
					mes.noPermissions(s);
					return true;
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				// This reply is built inline with colour codes through ColorTranslate instead of
				// through Messages.
				if(t == null) {
					s.sendMessage(ct.cc("&c&lCould not find " + args[0]));
					return true;
				}
				Data data = Data.getData(t);
				if(!data.god) {
					data.god = true;
					sys32API.heal(t);
					sys32API.feed(t);
					fc.saveData();
					// The enabled and disabled notices go to the target, so the sender gets no
					// confirmation when acting on someone else.
					mes.enabled(t, "god");
					return true;
				}else if(data.god) {
					data.god = false;
					fc.saveData();
					mes.disabled(t, "god");
					return true;
				}
				
			}else {
				// Reached with two or more arguments.
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		
		return true;
	}

}
