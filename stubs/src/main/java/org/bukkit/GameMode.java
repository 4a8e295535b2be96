package org.bukkit;

/** Stand-in for org.bukkit.GameMode. */
public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
