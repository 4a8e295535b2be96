/*
 * Moves items between a player's main hand and helmet slot for the hat command. An empty hand
 * takes the worn helmet off into the inventory; a held item goes onto the head, swapping places
 * with any helmet already worn.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Hat implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("hat")) {
			// The command takes no arguments, so any argument is refused before the permission and
			// Player checks.
			if(args.length != 0) {
				mes.tooManyArguments(s);
				return true;
			}
			if(!s.hasPermission("system32.hat")) {
				mes.noPermissions(s);
				return true;
			}
			if(!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			Player p = (Player) s;
			if(p.getInventory().getItemInMainHand().getType() == Material.AIR) {
				if(p.getInventory().getHelmet() == null) {
					mes.noHat(s);
					return true;
				}else if(p.getInventory().getHelmet().getType() != null) {
					// The helmet goes back into the inventory and the slot is then filled with
					// air.
					p.getInventory().addItem(p.getInventory().getHelmet());
					p.getInventory().setHelmet(new ItemStack(Material.AIR));
					mes.removedHat(s);
					return true;
				}
			}
			if(p.getInventory().getItemInMainHand().getType() != null) {
				if(p.getInventory().getHelmet() == null) {
					// The whole held stack is placed on the head, not just one item.
					p.getInventory().setHelmet(p.getInventory().getItemInMainHand());
					p.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
					mes.newHat(s);
					return true;
				}else if(p.getInventory().getHelmet() != null) {
					// Both stacks are copied before either slot is written, so replacing the
					// helmet does not lose the item that goes back to the hand.
					ItemStack hand = new ItemStack(p.getInventory().getItemInMainHand());
					ItemStack hat = new ItemStack(p.getInventory().getHelmet());
					p.getInventory().setHelmet(hand);
					p.getInventory().setItemInMainHand(hat);
					mes.newHat(s);
					return true;
				}
			}
		}
		
		
		return true;
	}

}
