package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/** Stand-in for org.bukkit.event.inventory.InventoryClickEvent: a click on a slot of the open inventory. */
public class InventoryClickEvent extends Event implements Cancellable {

	private final HumanEntity whoClicked;
	/**
	 * Here this is a plain flag, but Bukkit stores it as the event's Result, DENY.
	 */
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity whoClicked) {
		this.whoClicked = whoClicked;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
