/*
 * Sets a block to air, either for the player running the command or for a named online player,
 * using whatever block sys32API.block returns for that player. No argument means the sender, who
 * must be a player with system32.break; one name needs system32.break.others.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.API.System32API;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Break implements CommandExecutor {

	private System32API sys32API = new System32API();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("break")) {
			if (args.length == 0) {
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				if (!s.hasPermission("system32.break")) {
					mes.noPermissions(s);
					return true;
				}
				final Block block = sys32API.block((Player) s);
				if (block == null) {
					return true;
				}
				// A null or air block ends the command quietly, with no message to the sender.
				if (block.getType() == Material.AIR) {
					return true;
				}
				block.setType(Material.AIR);
				return true;
			}
			// Reached only with arguments; anything other than one name is rejected.
			if (args.length != 1) {
				mes.tooManyArguments(s);
				return true;
			}
			if (!s.hasPermission("system32.break.others")) {
				mes.noPermissions(s);
				return true;
			}
			final Player t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				mes.notAPlayer(s, args[0]);
				return true;
			}
			final Block block = sys32API.block(t);
			if (block == null) {
				return true;
			}
			if (block.getType() == Material.AIR) {
				return true;
			}
			// Neither path sends a confirmation.
			block.setType(Material.AIR);
		}
		return true;
	}
}
