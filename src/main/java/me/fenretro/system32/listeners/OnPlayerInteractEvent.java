/*
 * Cancels every interact event from a player whose Data marks them frozen, whatever was clicked or
 * used.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.utils.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class OnPlayerInteractEvent implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (Data.getData(p).frozen) {
			e.setCancelled(true);
		}
	}
}
