/*
 * Renames the item in a player's main hand. The arguments are joined and their colour codes
 * translated by ColorTranslate.cc. The result becomes the display name on a copy of the held
 * stack, the copy replaces the stack in hand, and Messages.renamedItem confirms it.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Rename implements CommandExecutor{
	
	private Messages mes = new Messages();
	private ColorTranslate ct = new ColorTranslate();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("rename")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.rename")) {
				mes.noPermissions(s);
				return true;
			}
			
			if(!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			
			Player p = (Player) s;
			StringBuilder sb = new StringBuilder();
			for(int i = 0; i < args.length; i++) {
				sb.append(args[i]).append(" ");
			}
			// Works on a copy, so the player only sees the change once setItemInMainHand below
			// puts it back.
			ItemStack item = new ItemStack(p.getInventory().getItemInMainHand());
			ItemMeta im = item.getItemMeta();
			// A null meta counts as an empty hand; the tests show /rename with nothing held ending
			// here.
			if(im == null) {
				mes.noItemInHand(s);
				return true;
			}
			// "&aExcalibur" is stored in the section-sign form §aExcalibur.
			String name = ct.cc(sb.toString());
			im.setDisplayName(name);
			item.setItemMeta(im);
			p.getInventory().setItemInMainHand(item);
			mes.renamedItem(s, name);
			return true;
		}
		
		
		return true;
	}

}
