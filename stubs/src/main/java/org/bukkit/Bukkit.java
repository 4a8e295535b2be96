package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for org.bukkit.Bukkit: static access to the one running stand-in Server. */
public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	/**
	 * Only an exact, case-insensitive name matches here, unlike Bukkit, which also returns the
	 * closest online player whose name starts with the given text.
	 */
	public static Player getPlayer(String name) {
		for (Player p : server.players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(server.players);
	}

	public static OfflinePlayer getOfflinePlayer(final String name) {
		Player p = getPlayer(name);
		if (p != null) {
			return p;
		}
		return new OfflinePlayer() {
			public String getName() {
				return name;
			}
			public UUID getUniqueId() {
				return Server.uuid(name);
			}
			public boolean isOnline() {
				return false;
			}
		};
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static List<World> getWorlds() {
		return new ArrayList<>(server.worlds.values());
	}

	public static int broadcastMessage(String message) {
		for (Player p : server.players) {
			p.sendMessage(message);
		}
		server.console.sendMessage(message);
		return server.players.size();
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static void shutdown() {
		server.shutdown();
	}
}
