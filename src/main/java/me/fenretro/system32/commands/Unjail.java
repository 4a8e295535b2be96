/*
 * Frees an online player from jail by removing their UUID from the "injail" string list of the
 * first jail section that holds it, then saving. Jails are the top-level keys of the jail config.
 * If no section holds the UUID, the sender is told the player is not jailed.
 */
package me.fenretro.system32.commands;

import java.util.List;
import java.util.Set;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Unjail implements CommandExecutor{

	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String args[]) {
	
		if(cmd.getName().equalsIgnoreCase("unjail")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(args.length == 1) {
				if(s.hasPermission("system32.jail.unjail")) {
					// getPlayer finds online players only, so an offline prisoner is reported as
					// not a player.
					Player t = Bukkit.getPlayer(args[0]);
					
					if(t == null) {
						mes.notAPlayer(s, args[0]);
						return true;
					}
					
					// getKeys(false) gives only the top-level keys, one per jail.
					Set<String> jails = fc.getJailData().getKeys(false);
					
					for(String str : jails) {
						if(fc.getJailData().getStringList(str + ".injail").contains(t.getUniqueId().toString())) {
							// getStringList builds a new list, so the edited copy has to be set
							// back on the section for the removal to count.
							List<String> jail = fc.getJailData().getStringList(str + ".injail");
							jail.remove(t.getUniqueId().toString());
							fc.getJailData().set(str + ".injail", jail);
							
							mes.unJailed(s);
							fc.saveData();
							// The return after the first match means a UUID listed in several
							// jails leaves only the first of them.
							return true;
						}
					}
					
					mes.notJailed(s);
					return true;
				}else {
					mes.noPermissions(s);
					return true;
				}
			}else {
				mes.tooManyArguments(s);
				return true;
			}
			
		}
		
		return true;
	}
}
