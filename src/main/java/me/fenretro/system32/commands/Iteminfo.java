/*
 * Reports the item in the sending player's main hand through Messages.itemInfo. It needs
 * system32.iteminfo and takes no arguments.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Iteminfo implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("iteminfo")) {
			if(args.length == 0) {
				if(!s.hasPermission("system32.iteminfo")) {
					mes.noPermissions(s);
					return true;
				}
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				Player p = (Player) s;
				// The held item is read when the command runs and handed to Messages for
				// formatting.
				mes.itemInfo(s, p.getInventory().getItemInMainHand());
				return true;
			}else {
				// Any argument at all is treated as too many.
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		
		return true;
	}

}
