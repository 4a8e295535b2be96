package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for org.bukkit.entity.Player, holding the state that CraftBukkit's CraftPlayer keeps. Messages to the
 * player are printed "[to NAME] TEXT", a kick "[kick NAME] REASON", an inventory opened "[open NAME] TITLE".
 */
public class Player implements HumanEntity, CommandSender, OfflinePlayer {

	private final Server server;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hidden = new HashSet<>();
	private Location location = new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5, -90, 0);
	private double health = 20;
	private int foodLevel = 20, level, totalExperience;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private float walkSpeed = 0.2f, flySpeed = 0.1f;
	private Long playerTime;
	private String displayName;
	private Inventory openInventory;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return Server.uuid(name);
	}

	public boolean isOnline() {
		return server.players.contains(this);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	/**
	 * Operators hold every node here, and others hold only nodes given by a perm line, unlike
	 * Bukkit, where each node's declared default decides.
	 */
	public boolean hasPermission(String node) {
		return server.ops.contains(name.toLowerCase()) || server.permissions.contains(name.toLowerCase() + " " + node);
	}

	public void chat(String text) {
		if (text.startsWith("/")) {
			LogManager.getLogger("Minecraft").info(name + " issued server command: " + text);
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, text);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				server.dispatch(this, text.substring(1));
			}
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, text);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			Bukkit.broadcastMessage("<" + getDisplayName() + "> " + text);
		}
	}

	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}

	public void kickPlayer(String reason) {
		System.out.println("[kick " + name + "] " + reason);
		server.quit(this);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Moves at once with no PlayerTeleportEvent, which Bukkit fires and lets listeners cancel or
	 * redirect.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public boolean teleport(Location location, TeleportCause cause) {
		return teleport(location);
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	/** The first non-AIR block along the looking direction from the eye, at most maxDistance away, else the AIR block there. */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		// The transparent set is ignored and only AIR is passed through, as Bukkit does when that
		// set is null.
		double yaw = Math.toRadians(location.getYaw()), pitch = Math.toRadians(location.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		Block block = null;
		for (double d = 0; d <= maxDistance; d += 0.05) {
			block = getWorld().getBlockAt((int) Math.floor(location.getX() + dx * d), (int) Math.floor(location.getY() + 1.62 + dy * d),
					(int) Math.floor(location.getZ() + dz * d));
			if (block.getType() != Material.AIR) {
				break;
			}
		}
		return block;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("[open " + name + "] " + inventory.getTitle());
	}

	public void openWorkbench(Location location, boolean force) {
		openInventory(new Inventory(10, "Crafting"));
	}

	public void closeInventory() {
		if (openInventory != null) {
			server.getPluginManager().callEvent(new InventoryCloseEvent(this));
			openInventory = null;
		}
	}

	public String getDisplayName() {
		return displayName == null ? name : displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public double getMaxHealth() {
		return 20;
	}

	/**
	 * Any value is stored, unlike Bukkit, which throws IllegalArgumentException for health below 0
	 * or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void damage(double amount) {
		EntityDamageEvent event = new EntityDamageEvent(this);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			health = Math.max(0, health - amount);
		}
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getTotalExperience() {
		return totalExperience;
	}

	public void setTotalExperience(int exp) {
		totalExperience = exp;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}

	/**
	 * Flying is set even when flight is not allowed, unlike Bukkit, which throws
	 * IllegalArgumentException in that case.
	 */
	public void setFlying(boolean value) {
		flying = value;
	}

	public boolean isOnGround() {
		return !flying;
	}

	/**
	 * Any speed is kept, unlike Bukkit, which throws for values outside -1 to 1.
	 */
	public void setWalkSpeed(float value) {
		walkSpeed = value;
	}

	public void setFlySpeed(float value) {
		flySpeed = value;
	}

	/**
	 * The relative flag is ignored, unlike Bukkit, where true keeps the time as an offset from the
	 * world's clock.
	 */
	public void setPlayerTime(long time, boolean relative) {
		playerTime = time;
	}

	public void resetPlayerTime() {
		playerTime = null;
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	/** What the host's status line prints. */
	public String status() {
		Set<String> cantSee = new HashSet<>();
		for (Player p : hidden) {
			cantSee.add(p.getName());
		}
		return "location=" + location + ", health=" + health + ", food=" + foodLevel + ", level=" + level + ", exp=" + totalExperience
				+ ", gamemode=" + gameMode + ", allowFlight=" + allowFlight + ", flying=" + flying + ", walkSpeed=" + walkSpeed
				+ ", flySpeed=" + flySpeed + ", playerTime=" + (playerTime == null ? "reset" : playerTime) + ", displayName="
				+ getDisplayName() + ", open=" + (openInventory == null ? null : openInventory.getTitle()) + ", hand="
				+ inventory.getItemInMainHand() + ", helmet=" + inventory.getHelmet() + ", inventory=" + inventory + ", cantSee=" + cantSee;
	}
}
