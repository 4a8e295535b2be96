/*
 * Replaces the item in the player's main hand with a fresh stack of 64 of the same material and
 * reports the new stack.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Stack implements CommandExecutor {

	private Messages mes = new Messages();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("stack")) {
			
			if (args.length != 0) {
				mes.tooManyArguments(s);
				return true;
			} 
			
			if (!s.hasPermission("system32.stack")) {
				mes.noPermissions(s);
				return true;
			}
			
			if (!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			} 
			
			Player p = (Player) s;
			
			// An empty hand reads as AIR, and the command then ends silently with no message.
			if (p.getInventory().getItemInMainHand().getType() == Material.AIR) {
				return true;
			} 
			
			if (p.getInventory().getItemInMainHand().getType() != Material.AIR) {
				String hand = p.getInventory().getItemInMainHand().getType().toString();
				// The material is round-tripped through its enum name, and the new ItemStack is
				// built from only type and amount. Any enchantments, custom name or other metadata
				// on the held item are therefore not carried over.
				p.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(hand), 64));
				mes.gaveAStack(s, p.getInventory().getItemInMainHand());
				return true;
			}
						
		}
		
		return true;
		
	}

}
