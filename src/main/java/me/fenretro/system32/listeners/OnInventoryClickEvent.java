/*
 * Cancels every inventory click made by a player whose Data marks them frozen; the cast assumes
 * whoever clicked is a Player.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.utils.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class OnInventoryClickEvent implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (Data.getData(p).frozen) {
			e.setCancelled(true);
		}
	}
}
