/*
 * Gives the sending player one player-head item whose owner is set to the single name given, then
 * reports it through Messages.gaveSkull. Exactly one argument is required, checked before the
 * permission and before the sender must be a player.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Skull implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("skull")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(args.length > 1) {
				mes.tooManyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.skull")) {
				mes.noPermissions(s);
				return true;
			}
			
			if(!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			
			Player p = (Player) s;
			ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			// The cast relies on a SKULL_ITEM's meta being a SkullMeta.
			SkullMeta sm = (SkullMeta) skull.getItemMeta();
			// The name is not checked against online players, so any text given becomes the owner.
			sm.setOwner(args[0]);
			skull.setItemMeta(sm);
			p.getInventory().addItem(skull);
			mes.gaveSkull(s, args[0]);
			return true;
		}
		
		
		return true;
	}

}
