/*
 * Cancels tab completion for players without system32.blockedcommands.bypass when the command
 * being typed is listed under BlockedCommands in the plugin config.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.System32;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.TabCompleteEvent;

public class OnTabCompleteEvent implements Listener {

	@EventHandler
	public void onTabComplete(TabCompleteEvent e) {
		if (e.getSender() instanceof Player && !e.getSender().hasPermission("system32.blockedcommands.bypass")) {
			// Takes the first word and strips one leading slash: "/Warp sp" gives "Warp", which
			// matches a listed "warp" because the comparison ignores case.
			String command = e.getBuffer().split(" ")[0].replaceFirst("^/", "");
			for (String blocked : System32.getInstance().getConfig().getStringList("BlockedCommands")) {
				if (command.equalsIgnoreCase(blocked)) {
					e.setCancelled(true);
				}
			}
		}
	}
}
