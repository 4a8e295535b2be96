/*
 * Handles the exp command, which sets, takes or adds either total experience or level. Three
 * arguments (kind, action, amount) act on the sender, who must be a player; a fourth names an
 * online target player. Each path checks permission and that the amount is an integer before
 * changing anything.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.IsIntCheck;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Exp implements CommandExecutor {

	private ColorTranslate ct = new ColorTranslate();
	private IsIntCheck isIntCheck = new IsIntCheck();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("exp")) {
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			// Form is xp or level, then set, take or add, then the amount, all matched ignoring
			// case; an unknown kind or action changes nothing.
			if (args.length == 3) {
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				if (!s.hasPermission("system32.exp")) {
					mes.noPermissions(s);
					return true;
				}
				final Player p = (Player) s;
				// The amount is validated once here, then parsed again inside each branch.
				if (!isIntCheck.isInt(args[2])) {
					mes.invalidNumber(s);
					return true;
				}
				if (args[0].equalsIgnoreCase("xp")) {
					if (args[1].equalsIgnoreCase("set")) {
						p.setTotalExperience(Integer.valueOf(args[2]));
						return true;
					}
					if (args[1].equalsIgnoreCase("take")) {
						// The difference is passed unclamped: taking 50 from 30 gives -20.
						p.setTotalExperience(p.getTotalExperience() - Integer.valueOf(args[2]));
						return true;
					}
					if (args[1].equalsIgnoreCase("add")) {
						p.setTotalExperience(p.getTotalExperience() + Integer.valueOf(args[2]));
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("level")) {
					if (args[1].equalsIgnoreCase("set")) {
						p.setLevel(Integer.valueOf(args[2]));
						return true;
					}
					if (args[1].equalsIgnoreCase("take")) {
						// Same as the xp branch but on whole levels: level 5 take 2 sets level 3.
						p.setLevel(p.getLevel() - Integer.valueOf(args[2]));
						return true;
					}
					if (args[1].equalsIgnoreCase("add")) {
						p.setLevel(p.getLevel() + Integer.valueOf(args[2]));
						return true;
					}
				}
			}
			// The sender need not be a player here, since only the target is changed.
			if (args.length == 4) {
				// Unlike the other checks, this returns without sending any message.
				if (!s.hasPermission("system32.exp.others")) {
					return true;
				}
				// Null when no online player matches the name.
				Player t = Bukkit.getPlayer(args[3]);
				if (t == null) {
					s.sendMessage(ct.cc("&c&lCould not find " + args[3]));
					return true;
				}
				// The target is looked up first, so an unknown name is reported before a bad
				// number.
				if (!isIntCheck.isInt(args[2])) {
					mes.invalidNumber(s);
					return true;
				}
				if (args[0].equalsIgnoreCase("xp")) {
					if (args[1].equalsIgnoreCase("set")) {
						t.setTotalExperience(Integer.valueOf(args[2]));
						return true;
					}
					if (args[1].equalsIgnoreCase("take")) {
						t.setTotalExperience(t.getTotalExperience() - Integer.valueOf(args[2]));
						return true;
					}
					if (args[1].equalsIgnoreCase("add")) {
						t.setTotalExperience(t.getTotalExperience() + Integer.valueOf(args[2]));
						return true;
					}
				}
				if (args[0].equalsIgnoreCase("level")) {
					if (args[1].equalsIgnoreCase("set")) {
						t.setLevel(Integer.valueOf(args[2]));
						return true;
					}
					if (args[1].equalsIgnoreCase("take")) {
						t.setLevel(t.getLevel() - Integer.valueOf(args[2]));
						return true;
					}
					if (args[1].equalsIgnoreCase("add")) {
						t.setLevel(t.getLevel() + Integer.valueOf(args[2]));
						return true;
					}
				}
			}
		}
		// Returning true keeps the server from showing usage text, even for unmatched forms or
		// argument counts other than 0, 3 or 4.
		return true;
	}
}
