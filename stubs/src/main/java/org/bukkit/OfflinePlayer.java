package org.bukkit;

import java.util.UUID;

/** Stand-in for org.bukkit.OfflinePlayer: a player known by name and UUID, online or not. */
public interface OfflinePlayer {

	String getName();

	UUID getUniqueId();

	boolean isOnline();
}
