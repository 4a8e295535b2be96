/*
 * Sends a named online player to a named jail and records their UUID in that jail's "injail" list
 * in the jail data from FileCreator. Each jail is stored under its name with a world name plus X,
 * Y, Z, Yaw and Pitch. With zero or one argument the sender is asked for more, and exactly two
 * arguments run the command. Three or more arguments fall through with no reply.
 */
package me.fenretro.system32.commands;

import java.util.List;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Jail implements CommandExecutor{
	
	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("jail")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(args.length == 1) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(args.length == 2) {
				if(!s.hasPermission("system32.jail")) {
					mes.noPermissions(s);
					return true;
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				
				if(t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				
				if(fc.getJailData().getStringList(args[1] + ".injail") == null) {
					fc.getJailData().createSection(args[1] + ".injail");
					fc.saveData();
				}
				
				// A player already listed in this jail is rejected before the jail's existence is
				// checked.
				if(fc.getJailData().getStringList(args[1] + ".injail").contains(t.getUniqueId().toString())) {
					mes.alreadyInJail(s);
					return true;
				}
				
				// A jail is valid only when its name has a value in the jail data.
				if(fc.getJailData().getString(args[1]) == null) {
					mes.invalidJail(s);
					return true;
				}
				
				if(!fc.getJailData().getStringList(args[1] + ".injail").contains(t.getUniqueId().toString())) {
					List<String> inJail = fc.getJailData().getStringList(args[1] + ".injail");
					inJail.add(t.getUniqueId().toString());
					mes.jailed(s);
					// The list is changed as a local copy, written back with set, and saved before
					// the teleport.
					fc.getJailData().set(args[1] + ".injail", inJail);
					fc.saveData();
					// Yaw and Pitch are read with getInt here, so a stored 45.7 becomes 45 before
					// being wrapped as Float.
					t.teleport(new Location(Bukkit.getWorld(fc.getJailData().getString(args[1] + ".world")) , fc.getJailData().getDouble(args[1] + ".X") , fc.getJailData().getDouble(args[1] + ".Y") , 
							fc.getJailData().getDouble(args[1] + ".Z") , new Float(fc.getJailData().getInt(args[1] + ".Yaw")) , new Float(fc.getJailData().getInt(args[1] + ".Pitch"))));
					return true;
				}
			}
		}
		
		
		return true;
	}

}
