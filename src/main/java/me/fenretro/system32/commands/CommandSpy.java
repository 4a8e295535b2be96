/*
 * Toggles the cmdSpy flag on the sender's Data object and reports the new state. Any argument is
 * rejected before the permission check, and console senders after it, since Data.getData needs a
 * player.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpy implements CommandExecutor {

	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("CommandSpy")) {
			if (args.length != 0) {
				mes.tooManyArguments(s);
				return true;
			}
			if (!s.hasPermission("system32.commandspy")) {
				mes.noPermissions(s);
				return true;
			}
			if (!(s instanceof Player)) {
				mes.notAPlayer(s);
				return true;
			}
			final Player p = (Player) s;
			final Data data = Data.getData(p);
			// The flag is changed in memory only; no save is called here.
			if (data.cmdSpy) {
				data.cmdSpy = false;
				mes.cmdSpy(s, "disabled");
				return true;
			}
			// Reached only when the flag was false, so this branch runs whenever control gets
			// here.
			if (!data.cmdSpy) {
				data.cmdSpy = true;
				mes.cmdSpy(s, "enabled");
				return true;
			}
		}
		return true;
	}
}
