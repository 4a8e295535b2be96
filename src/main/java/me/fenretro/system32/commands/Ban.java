/*
 * Handles the ban command by writing a permanent ban record for the target and kicking them. A
 * single name bans with reason NONE and looks the player up as an offline player, so someone
 * absent can still be recorded and is kicked only if online. Extra words form the reason and
 * require an online player. Both paths store banned, unbanTime NEVER, banReason and bannedBy under
 * the target's UUID, fill the BanMessage config template, then save the data.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.System32;
import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ban implements CommandExecutor {

	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();
	private ColorTranslate ct = new ColorTranslate();
	private System32 sys32 = System32.getInstance();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		// s = Sender
		if (cmd.getName().equalsIgnoreCase("ban")) {
			// Usage is reported before any permission check, so a sender without system32.ban
			// still sees it.
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			if (args.length == 1) {
				if (!s.hasPermission("system32.ban")) {
					mes.noPermissions(s);
					return true;
				}
				// t = Target
				final OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
				if (t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				if (t == s) {
					mes.cantBanSelf(s);
					return true;
				}
				// Keys hang off the UUID string, e.g. <uuid>.banned, not off the name typed in
				// args[0].
				fc.getData().set(t.getUniqueId().toString() + ".banned", true);
				fc.getData().set(t.getUniqueId().toString() + ".unbanTime", "NEVER");
				fc.getData().set(t.getUniqueId().toString() + ".banReason", "NONE");
				if (s instanceof Player) {
					final Player p = (Player) s;
					fc.getData().set(t.getUniqueId().toString() + ".bannedBy", p.getName());
				} else {
					fc.getData().set(t.getUniqueId().toString() + ".bannedBy", "CONSOLE");
				}

				String banMessage = sys32.getConfig().getString("BanMessage");

				if (s instanceof Player) {
					final Player p = (Player) s;
					banMessage = banMessage.replace("%player%", p.getName());
				} else {
					banMessage = banMessage.replace("%player%", "CONSOLE");
				}
				banMessage = banMessage.replace("%reason%", "NONE");
				banMessage = banMessage.replace("%exp%", "NEVER");
				// Turns the two characters backslash and n in the config text into a real line
				// break in the kick message.
				banMessage = banMessage.replace("\\n", "\n");

				if (t.isOnline()) {
					Player tar = (Player) t;
					tar.kickPlayer(ct.cc(banMessage));
				}
				// This branch has no return of its own; it falls through a false args.length > 1
				// test to the final return true.
				fc.saveData();
			}
			if (args.length > 1) {
				if (!s.hasPermission("system32.ban")) {
					mes.noPermissions(s);
					return true;
				}
				// getPlayer finds only online players, so a ban with a reason cannot be recorded
				// for an absent player.
				final Player t = Bukkit.getPlayer(args[0]);
				if (t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				if (t == s) {
					mes.cantBanSelf(s);
					return true;
				}
				fc.getData().set(t.getUniqueId().toString() + ".banned", true);
				fc.getData().set(t.getUniqueId().toString() + ".unbanTime", "NEVER");
				if (s instanceof Player) {
					Player p = (Player) s;
					fc.getData().set(t.getUniqueId().toString() + ".bannedBy", p.getName());
				} else {
					fc.getData().set(t.getUniqueId().toString() + ".bannedBy", "CONSOLE");
				}
				final StringBuilder sb = new StringBuilder();
				// Each reason word is followed by a space: args Steve griefing again give the
				// reason 'griefing again ' with a trailing blank, which is stored and shown as is.
				for (int i = 1; i < args.length; i++) {
					sb.append(args[i]).append(" ");
				}
				final String str = sb.toString();
				fc.getData().set(t.getUniqueId().toString() + ".banReason", str);
				String banMessage = sys32.getConfig().getString("BanMessage");
				if (s instanceof Player) {
					final Player p = (Player) s;
					banMessage = banMessage.replace("%player%", p.getName());
				} else {
					banMessage = banMessage.replace("%player%", "CONSOLE");
				}
				banMessage = banMessage.replace("%reason%", str);
				banMessage = banMessage.replace("%exp%", "NEVER");
				banMessage = banMessage.replace("\\n", "\n");
				t.kickPlayer(ct.cc(banMessage));
				fc.saveData();
				return true;
			}
		}
		// Return true to prevent unnecessary messages at the end
		return true;
	}
}
