package org.bukkit;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.TabCompleteEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.spigotmc.SpigotConfig;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for org.bukkit.Server (CraftServer), not the real Minecraft server: the worlds, the online players, the
 * loaded plugins and the console, which takes the lines of shared/standin.md (join, op, "NAME: /command", status...).
 */
public class Server {

	private static final Logger LOG = LogManager.getLogger("Minecraft");

	public final List<Player> players = new ArrayList<>();
	public final Map<String, World> worlds = new LinkedHashMap<>();
	public final Set<String> ops = new HashSet<>();
	public final Set<String> permissions = new HashSet<>();
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final File root;
	private boolean running = true;

	/** A server whose plugins keep their data under root/plugins/. */
	public Server(File root) {
		this.root = root;
		worlds.put("world", new World("world"));
		worlds.put("world_nether", new World("world_nether"));
		// Each new Server silently replaces the static one, unlike Bukkit, whose setServer throws
		// once a server is already set.
		Bukkit.server = this;
	}

	/** The offline-mode UUID of a player name. */
	public static UUID uuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public boolean isRunning() {
		return running;
	}

	/** Reads plugin.yml from the loader, creates the main class, gives it plugins/NAME/ and enables it. */
	public void loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(root, "plugins/" + name), ((Map<?, ?>) description.get("commands")).keySet());
		plugins.add(plugin);
		LOG.info("Enabling " + name + " v" + description.get("version"));
		plugin.onEnable();
	}

	/** Runs a command line (without "/") as the sender; an unregistered command gets SpigotConfig's message. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (JavaPlugin plugin : plugins) {
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				try {
					// The executor runs without first testing the command's plugin.yml permission,
					// and a false result sends no usage text, unlike Bukkit's PluginCommand, which
					// does both.
					return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				} catch (RuntimeException e) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cAn internal error occurred while attempting to perform this command"));
					LOG.error("Unhandled exception executing command '" + line + "' in plugin " + plugin.getName(), e);
					return false;
				}
			}
		}
		sender.sendMessage(SpigotConfig.unknownCommandMessage);
		return false;
	}

	/** The player leaves: PlayerQuitEvent while still online, then removed. */
	public void quit(Player player) {
		if (players.contains(player)) {
			pluginManager.callEvent(new PlayerQuitEvent(player));
			players.remove(player);
			LOG.info(player.getName() + " left the game");
		}
	}

	/** Disables the plugins and ends the server. */
	public void shutdown() {
		if (running) {
			running = false;
			LOG.info("Stopping server");
			for (JavaPlugin plugin : plugins) {
				LOG.info("Disabling " + plugin.getName());
				plugin.onDisable();
			}
		}
	}

	/** One console line, as in the table of shared/standin.md, after the tasks scheduled for this tick. */
	public void line(String line) {
		scheduler.tick();
		String[] w = line.trim().split(" +");
		if (w[0].endsWith(":")) {
			Bukkit.getPlayer(w[0].substring(0, w[0].length() - 1)).chat(line.substring(line.indexOf(':') + 1).trim());
			return;
		}
		Player p = w.length > 1 ? Bukkit.getPlayer(w[1]) : null;
		String rest = w.length > 2 ? line.trim().split(" +", 3)[2] : "";
		switch (w[0]) {
		case "join":
			Player joined = new CraftPlayer(this, w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
			players.add(joined);
			LOG.info(w[1] + " joined the game");
			pluginManager.callEvent(new PlayerJoinEvent(joined));
			break;
		case "quit":
			quit(p);
			break;
		case "op":
			ops.add(w[1].toLowerCase());
			LOG.info("Made " + w[1] + " a server operator");
			break;
		case "perm":
			permissions.add(w[1].toLowerCase() + " " + w[2]);
			LOG.info("Gave " + w[1] + " the permission " + w[2]);
			break;
		case "move":
			Location from = p.getLocation();
			PlayerMoveEvent move = new PlayerMoveEvent(p);
			pluginManager.callEvent(move);
			if (!move.isCancelled()) {
				p.teleport(new Location(from.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
						w.length > 6 ? Float.parseFloat(w[5]) : from.getYaw(), w.length > 6 ? Float.parseFloat(w[6]) : from.getPitch()));
			}
			break;
		case "block":
			Block block = getWorld(w[1]).getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			if (w.length > 5) {
				block.setType(Material.valueOf(w[5].toUpperCase()));
			} else {
				System.out.println("[block " + w[1] + " " + w[2] + " " + w[3] + " " + w[4] + "] " + block);
			}
			break;
		case "sign":
			Block target = p.getTargetBlock(null, 20);
			if (!(target.getState() instanceof Sign)) {
				System.out.println("[sign " + p.getName() + "] no sign there: " + target);
				break;
			}
			SignChangeEvent change = new SignChangeEvent(p, Arrays.copyOf((rest + "|||").split("\\|", -1), 4));
			pluginManager.callEvent(change);
			Sign sign = (Sign) target.getState();
			for (int i = 0; i < 4; i++) {
				sign.setLine(i, change.getLine(i));
			}
			sign.update();
			System.out.println("[sign " + p.getName() + "] " + target);
			break;
		case "interact":
			PlayerInteractEvent interact = new PlayerInteractEvent(p);
			pluginManager.callEvent(interact);
			if (!interact.isCancelled()) {
				System.out.println("[interact " + p.getName() + "] " + p.getTargetBlock(null, 20));
			}
			break;
		case "click":
			Inventory open = p.getOpenInventory();
			InventoryClickEvent click = new InventoryClickEvent(p);
			pluginManager.callEvent(click);
			ItemStack taken = open == null ? null : open.getItem(Integer.parseInt(w[2]));
			if (!click.isCancelled() && taken != null) {
				open.setItem(Integer.parseInt(w[2]), null);
				p.getInventory().addItem(taken);
				System.out.println("[take " + p.getName() + "] " + taken);
			}
			break;
		case "close":
			p.closeInventory();
			break;
		case "tab":
			List<String> names = new ArrayList<>();
			for (Player o : players) {
				if (o.getName().toLowerCase().startsWith(rest.substring(rest.lastIndexOf(' ') + 1).toLowerCase())) {
					names.add(o.getName());
				}
			}
			TabCompleteEvent tab = new TabCompleteEvent(p, rest, names);
			pluginManager.callEvent(tab);
			if (!tab.isCancelled()) {
				System.out.println("[tab " + p.getName() + "] " + String.join(", ", tab.getCompletions()));
			}
			break;
		case "damage":
			p.damage(Double.parseDouble(w[2]));
			break;
		case "status":
			System.out.println("[status " + p.getName() + "] " + p.status());
			break;
		case "stop":
			shutdown();
			break;
		default:
			if (!line.trim().isEmpty()) {
				dispatch(console, line.trim().replaceFirst("^/", ""));
			}
		}
	}
}
