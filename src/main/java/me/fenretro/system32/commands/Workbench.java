/*
 * Opens a crafting grid for the sending player without needing a crafting table block. The sender
 * must be a player with system32.workbench, and the command takes no arguments.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Workbench implements CommandExecutor {
	
	private Messages mes = new Messages();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String args[]) {
		
		if(cmd.getName().equalsIgnoreCase("workbench")) {
			if(args.length == 0) {
				
				if(!s.hasPermission("system32.workbench")) {
					mes.noPermissions(s);
					return true;
				}
				
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				mes.openingWorkBench(s);
				// With a null location the player's own location is used, and true forces the
				// window open even though no workbench block is there.
				p.openWorkbench(null, true);
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
	
		// The success path has no return of its own and ends here.
		return true;
	}
	
}
