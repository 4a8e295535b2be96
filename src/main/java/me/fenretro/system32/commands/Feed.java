/*
 * Feeds the sender or one named online player through sys32API.feed. The self path needs a player
 * sender with system32.feed; naming someone needs system32.feed.others, and more than one argument
 * is rejected.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.API.System32API;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

	private System32API sys32API = new System32API();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("feed")) {
			if (args.length == 0) {
				if (!s.hasPermission("system32.feed")) {
					mes.noPermissions(s);
					return true;
				}
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				// The confirmation goes out before the feed call here, while the other path feeds
				// first.
				mes.youHaveBeen(s, "fed");
				sys32API.feed((Player) s);
				return true;
			}
			if (args.length != 1) {
				mes.tooManyArguments(s);
				return true;
			}
			if (!s.hasPermission("system32.feed.others")) {
				mes.noPermissions(s);
				return true;
			}
			// t = Target
			Player t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				mes.notAPlayer(s, args[0]);
				return true;
			}
			sys32API.feed(t);
			// The target, not the sender, gets the message; the sender hears nothing.
			mes.youHaveBeen(t, "fed");
		}
		return true;
	}
}
