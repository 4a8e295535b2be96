/*
 * Teleports the sender to a named player, or with two names moves the first player to the second,
 * each form under its own permission. Any player whose Data has tptoggle set blocks the teleport,
 * whether they would be moved or be the destination. The sender's own flag is never consulted. The
 * teleport-toggle command flips that flag.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleport implements CommandExecutor {

	private Messages mes = new Messages();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase("teleport")) {

			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}

			if (args.length == 1) {
				
				if (!s.hasPermission("system32.teleport")) {
					mes.noPermissions(s);
					return true;
				}
				
				// Only the one-name form needs a player sender, because the sender is the one
				// moved; the two-name form also works from the console.
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				
				if (t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				
				if (Data.getData(t).tptoggle) {
					mes.hasTpToggle(s, t.getName());
					return true;
				}
				
				Player p = (Player) s;
				p.teleport(t.getLocation());
				mes.teleportedYouTo(s, t.getDisplayName());
				return true;

			} else if (args.length == 2) {

				if (!s.hasPermission("system32.teleport.others")) {
					mes.noPermissions(s);
					return true;
				}
				
				Player target1 = Bukkit.getPlayer(args[0]);

				if (target1 == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				
				// Both names are resolved and checked before anything moves, so a block by either
				// player leaves both in place.
				if (Data.getData(target1).tptoggle) {
					mes.hasTpToggle(s, target1.getName());
					return true;
				}
				
				Player target2 = Bukkit.getPlayer(args[1]);

				if (target2 == null) {
					mes.notAPlayer(s, args[1]);
					return true;
				}

				if (Data.getData(target2).tptoggle) {
					mes.hasTpToggle(s, target2.getName());
					return true;
				}
				
				target1.teleport(target2);
				mes.teleportedThemTo(s, target1.getDisplayName(), target2.getDisplayName());
				return true;
				
			} else {
				mes.tooManyArguments(s);
				return true;
			}

		}

		return true;

	}

}
