/*
 * Toggles flight for the sender or a named online player. sys32API.hasFly decides the direction;
 * the code then sets the player's Data.fly flag, allow-flight and flying state to match, calls
 * saveData and reports enabled or disabled to the sender. No argument requires system32.fly and a
 * player sender; one name requires system32.fly.others.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.API.System32API;
import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

	private System32API sys32API = new System32API();
	private FileCreator fc = FileCreator.getInstance();
	private Messages mes = new Messages();

	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fly")) {
			if (args.length == 0) {
				if (!s.hasPermission("system32.fly")) {
					mes.noPermissions(s);
					return true;
				}
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				final Player p = (Player) s;
				final Data data = Data.getData(p);
				if (!sys32API.hasFly(p)) {
					data.fly = true;
					// Allow-flight is set before flying because Bukkit refuses setFlying(true)
					// while flight is not allowed.
					p.setAllowFlight(true);
					p.setFlying(true);
					fc.saveData();
					mes.enabled(s, "fly");
					return true;
				} else if (sys32API.hasFly(p)) {
					data.fly = false;
					p.setAllowFlight(false);
					p.setFlying(false);
					fc.saveData();
					mes.disabled(s, "fly");
					return true;
				}
			}
			if (args.length != 1) {
				mes.tooManyArguments(s);
				return true;
			}
			if (!s.hasPermission("system32.fly.others")) {
				mes.noPermissions(s);
				return true;
			}
			final Player t = Bukkit.getPlayer(args[0]);
			if (t == null) {
				mes.notAPlayer(s, args[0]);
				return true;
			}
			final Data data = Data.getData(t);
			if (!sys32API.hasFly(t)) {
				data.fly = true;
				t.setAllowFlight(true);
				t.setFlying(true);
				fc.saveData();
				// The enabled or disabled reply goes to the sender, so the target is not told
				// their flight changed.
				mes.enabled(s, "fly");
				return true;
			}
			if (sys32API.hasFly(t)) {
				data.fly = false;
				t.setAllowFlight(false);
				t.setFlying(false);
				fc.saveData();
				mes.disabled(s, "fly");
				return true;
			}
		}
		return true;
	}

}
