/*
 * Runs before each command a player types and acts in three steps. First it copies the full line
 * to every other online player with command spy on. Next it cancels commands listed in the
 * config's BlockedCommands unless the player holds the bypass permission. Finally it answers
 * custom commands from customcommands.yml, matched by name or alias, with their configured lines.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.System32;
import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class OnPlayerPreCommand implements Listener {

	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();
	private ColorTranslate ct = new ColorTranslate();

	@EventHandler
	public void onPreCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		for (Player o : Bukkit.getOnlinePlayers()) {
			if (o != p && Data.getData(o).cmdSpy) {
				mes.commandSpySend(o, p, e.getMessage());
			}
		}
		// Takes the first word and drops the slash, so "/PLUGINS x" gives "PLUGINS".
		String command = e.getMessage().split(" ")[0].substring(1);
		for (String blocked : System32.getInstance().getConfig().getStringList("BlockedCommands")) {
			// A namespaced form also matches by the part after the colon, so "bukkit:pl" is
			// blocked when "pl" is listed. With no colon, indexOf gives -1 and the whole word is
			// compared again.
			if ((command.equalsIgnoreCase(blocked) || command.substring(command.indexOf(':') + 1).equalsIgnoreCase(blocked))
					&& !p.hasPermission("system32.blockedcommands.bypass")) {
				e.setCancelled(true);
				mes.commandBlocked(p);
				return;
			}
		}
		// Top-level keys are command names, and matching ignores case, so "/DIS" reaches the alias
		// of "discord".
		for (String key : fc.getCustomCommands().getKeys(false)) {
			boolean alias = false;
			for (String a : fc.getCustomCommands().getStringList(key + ".aliases")) {
				if (command.equalsIgnoreCase(a)) {
					alias = true;
				}
			}
			if (command.equalsIgnoreCase(key) || alias) {
				// The event is cancelled before the permission check, so even a refused custom
				// command never reaches the server.
				e.setCancelled(true);
				String node = fc.getCustomCommands().getString(key + ".permissionNode");
				// A missing node or the word NONE lets anyone use the command.
				if (node != null && !node.equals("NONE") && !p.hasPermission(node)) {
					mes.noPermissions(p);
					return;
				}
				for (String line : fc.getCustomCommands().getStringList(key + ".message")) {
					p.sendMessage(ct.cc(line));
				}
				return;
			}
		}
	}
}
