package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for org.bukkit.event.player.PlayerQuitEvent. */
public class PlayerQuitEvent extends PlayerEvent {

	public PlayerQuitEvent(Player player) {
		super(player);
	}
}
