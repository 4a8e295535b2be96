package org.bukkit.event;

/** Stand-in for org.bukkit.event.Listener. */
public interface Listener {
}
