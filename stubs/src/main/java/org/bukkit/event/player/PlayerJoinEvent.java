package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for org.bukkit.event.player.PlayerJoinEvent. */
public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player player) {
		super(player);
	}
}
