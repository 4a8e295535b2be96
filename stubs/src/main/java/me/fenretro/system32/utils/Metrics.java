package me.fenretro.system32.utils;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the bStats metrics client that plugins copy into their own package: its server can't be reached, so it sends nothing. */
public class Metrics {

	public Metrics(JavaPlugin plugin) {
	}
}
