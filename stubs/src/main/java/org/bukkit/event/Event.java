package org.bukkit.event;

/** Stand-in for org.bukkit.event.Event. */
public abstract class Event {
}
