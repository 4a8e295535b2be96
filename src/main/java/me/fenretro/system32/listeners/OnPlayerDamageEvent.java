/*
 * Cancels all damage to a player whose Data has god set; damage to entities that are not players
 * is left alone.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.utils.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class OnPlayerDamageEvent implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (Data.getData(p).god) {
				e.setCancelled(true);
			}
		}
	}
}
