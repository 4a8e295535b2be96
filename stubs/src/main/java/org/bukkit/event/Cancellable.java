package org.bukkit.event;

/** Stand-in for org.bukkit.event.Cancellable: a cancelled event stops the host's own action. */
public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
