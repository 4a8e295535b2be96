package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/** Stand-in for org.bukkit.event.player.PlayerCommandPreprocessEvent. */
public class PlayerCommandPreprocessEvent extends PlayerEvent implements Cancellable {

	/**
	 * This is final here, but Bukkit lets listeners rewrite it with setMessage.
	 */
	private final String message;
	private boolean cancelled;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
