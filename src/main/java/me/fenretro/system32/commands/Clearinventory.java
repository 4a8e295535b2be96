/*
 * Empties a player's inventory: with no argument the sender's, with one name that of an online
 * player, and otherwise replies with a too-many-arguments message. The armour slots are set to a
 * fresh array of four nulls before clear() empties the rest.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Clearinventory implements CommandExecutor {

	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("clearinventory")) {
			if (args.length == 0) {
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				if (!s.hasPermission("system32.clearinventory")) {
					mes.noPermissions(s);
					return true;
				}
				final Player p = (Player) s;
				p.getInventory().setArmorContents(new ItemStack[4]);
				p.getInventory().clear();
				// Only the self path confirms; clearing another player sends no message to either
				// side.
				mes.inventoryCleared(s);
				return true;
			}
			if (args.length == 1) {
				// Check permission
				if (!s.hasPermission("system32.clearinventory.others")) {
					mes.noPermissions(s);
					return true;
				}
				// Target
				final Player t = Bukkit.getPlayer(args[0]);
				// An unknown or offline name gives the not-a-player reply with the name as typed.
				if (t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				t.getInventory().setArmorContents(new ItemStack[4]);
				t.getInventory().clear();
				return true;
			}
			mes.tooManyArguments(s);
			return true;
		}
		// Return true to prevent unnecessary messages at the end
		return true;
	}
}
