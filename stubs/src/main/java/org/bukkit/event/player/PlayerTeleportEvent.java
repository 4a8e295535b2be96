package org.bukkit.event.player;

/** Stand-in for org.bukkit.event.player.PlayerTeleportEvent: only its TeleportCause. */
public class PlayerTeleportEvent {

	public enum TeleportCause {
		/**
		 * Bukkit defines many more causes.
		 */
		COMMAND
	}
}
