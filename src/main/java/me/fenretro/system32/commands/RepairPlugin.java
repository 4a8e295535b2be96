/*
 * Rewrites the stored Pitch to 1 for every warp entry, every jail entry and the spawn, then calls
 * saveData through the FileCreator singleton. getKeys(false) lists only top-level keys, so each
 * key is taken as one named entry whose pitch lives at "<name>.Pitch". The command takes no
 * arguments and does not require a player sender.
 */
package me.fenretro.system32.commands;

import java.util.Set;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RepairPlugin implements CommandExecutor{
	
	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("repairplugin")) {
			if (args.length == 0) {
				if (!s.hasPermission("system32.repairplugin")) {
					mes.noPermissions(s);
					return true;
				}
				
				Set<String> warps = fc.getWarpData().getKeys(false);
				for(String str : warps){
					// new Float(1) stores a float, the same type the setter commands write from
					// getPitch.
					fc.getWarpData().set(str+".Pitch", new Float(1));
				}
				
				Set<String> jails = fc.getJailData().getKeys(false);
				for(String str : jails){
					fc.getJailData().set(str+".Pitch", new Float(1));
				}
				
				fc.getSpawnData().set("Pitch", new Float(1));
				
				fc.saveData();
				mes.pluginRepaired(s);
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
