/*
 * Repairs the item in the sender's main hand. Only the bare command with no arguments works;
 * anything else gets the too-many-arguments message. After the permission and player checks, a
 * copy of the held item gets its damage set to zero and is put back in the hand.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Repair implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("repair")) {
			
			if (args.length == 0) {
				
				if (!s.hasPermission("system32.repair")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				ItemStack hand = new ItemStack(p.getInventory().getItemInMainHand());
				
				// The item qualifies only if it is not air, not a block, can take damage, and is
				// currently damaged. For example, an unworn sword has durability 0 and gets the
				// could-not-repair message.
				if (hand.getType() != Material.AIR && !hand.getType().isBlock() && hand.getType().getMaxDurability() > 0 && hand.getDurability() != 0) {
					
					hand.setDurability((short) 0);
					p.getInventory().setItemInMainHand(hand);
					mes.repairedItem(s);
					return true;
				}
				
				else {
					mes.couldNotRepair(s);
					return true;
				}
				
			}
			
			else {
				mes.tooManyArguments(s);
				return true;
			}
			
			
			
		}
		
		return true;
	}
}
