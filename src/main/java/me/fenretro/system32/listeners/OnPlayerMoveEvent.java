package me.fenretro.system32.listeners;

import me.fenretro.system32.utils.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class OnPlayerMoveEvent implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Cancelling keeps a frozen player at the spot they tried to leave.
		if (Data.getData(p).frozen) {
			e.setCancelled(true);
		}
	}
}
