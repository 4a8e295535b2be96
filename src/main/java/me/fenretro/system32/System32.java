/*
 * Serves as the plugin's entry point. On enable it publishes itself through a static reference and
 * prepares its data files. It writes a sample custom command when none exist and the config allows
 * it, binds each command name to a new executor and registers the event listeners. It then copies
 * seven per-player flags from the data file into each online player's Data object; on disable it
 * copies the same flags back and saves once. The FileCreator singleton is the store shared by both
 * phases, keyed by player UUID string, so the paths used in onEnable and onDisable must stay
 * identical.
 */
package me.fenretro.system32;

import java.util.ArrayList;

import me.fenretro.system32.commands.Ban;
import me.fenretro.system32.commands.Break;
import me.fenretro.system32.commands.Broadcast;
import me.fenretro.system32.commands.CMDas;
import me.fenretro.system32.commands.ChatAs;
import me.fenretro.system32.commands.ClearChat;
import me.fenretro.system32.commands.Clearinventory;
import me.fenretro.system32.commands.CommandSpy;
import me.fenretro.system32.commands.DeleteHome;
import me.fenretro.system32.commands.DeleteJail;
import me.fenretro.system32.commands.DeleteSpawn;
import me.fenretro.system32.commands.DeleteWarp;
import me.fenretro.system32.commands.Exp;
import me.fenretro.system32.commands.Feed;
import me.fenretro.system32.commands.Fly;
import me.fenretro.system32.commands.Freeze;
import me.fenretro.system32.commands.Gamemode;
import me.fenretro.system32.commands.Give;
import me.fenretro.system32.commands.God;
import me.fenretro.system32.commands.Hat;
import me.fenretro.system32.commands.Heal;
import me.fenretro.system32.commands.Helpop;
import me.fenretro.system32.commands.Home;
import me.fenretro.system32.commands.Iteminfo;
import me.fenretro.system32.commands.Jail;
import me.fenretro.system32.commands.Kick;
import me.fenretro.system32.commands.Kickall;
import me.fenretro.system32.commands.Kill;
import me.fenretro.system32.commands.Killall;
import me.fenretro.system32.commands.Lore;
import me.fenretro.system32.commands.Me;
import me.fenretro.system32.commands.Message;
import me.fenretro.system32.commands.MessageToggle;
import me.fenretro.system32.commands.Motd;
import me.fenretro.system32.commands.MuteChat;
import me.fenretro.system32.commands.Nickname;
import me.fenretro.system32.commands.Ping;
import me.fenretro.system32.commands.PlayerTime;
import me.fenretro.system32.commands.Position;
import me.fenretro.system32.commands.Rename;
import me.fenretro.system32.commands.Repair;
import me.fenretro.system32.commands.RepairPlugin;
import me.fenretro.system32.commands.Respond;
import me.fenretro.system32.commands.Rules;
import me.fenretro.system32.commands.Sethome;
import me.fenretro.system32.commands.Setjail;
import me.fenretro.system32.commands.Setspawn;
import me.fenretro.system32.commands.Setwarp;
import me.fenretro.system32.commands.SignEdit;
import me.fenretro.system32.commands.Skull;
import me.fenretro.system32.commands.Slap;
import me.fenretro.system32.commands.Spawn;
import me.fenretro.system32.commands.Speed;
import me.fenretro.system32.commands.Stack;
import me.fenretro.system32.commands.Stop;
import me.fenretro.system32.commands.Suicide;
import me.fenretro.system32.commands.SysReload;
import me.fenretro.system32.commands.Teleport;
import me.fenretro.system32.commands.TeleportAccept;
import me.fenretro.system32.commands.TeleportDeny;
import me.fenretro.system32.commands.TeleportHere;
import me.fenretro.system32.commands.TeleportToggle;
import me.fenretro.system32.commands.Time;
import me.fenretro.system32.commands.Tpa;
import me.fenretro.system32.commands.TpaHere;
import me.fenretro.system32.commands.Tpall;
import me.fenretro.system32.commands.Unban;
import me.fenretro.system32.commands.Unjail;
import me.fenretro.system32.commands.Vanish;
import me.fenretro.system32.commands.Warp;
import me.fenretro.system32.commands.Workbench;
import me.fenretro.system32.listeners.OnInventoryClickEvent;
import me.fenretro.system32.listeners.OnInventoryCloseEvent;
import me.fenretro.system32.listeners.OnPlayerChatEvent;
import me.fenretro.system32.listeners.OnPlayerDamageEvent;
import me.fenretro.system32.listeners.OnPlayerInteractEvent;
import me.fenretro.system32.listeners.OnPlayerJoinEvent;
import me.fenretro.system32.listeners.OnPlayerLeaveEvent;
import me.fenretro.system32.listeners.OnPlayerMoveEvent;
import me.fenretro.system32.listeners.OnPlayerPreCommand;
import me.fenretro.system32.listeners.OnSignChangeEvent;
import me.fenretro.system32.listeners.OnTabCompleteEvent;
import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.MessageFilter;
import me.fenretro.system32.utils.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.SpigotConfig;

/**
 * Bukkit creates one instance of this class and calls onEnable and onDisable on it; the static
 * sys32 field lets other classes reach that instance without it being passed to them.
 */
public class System32 extends JavaPlugin {

	/**
	 * Null until onEnable runs; getInstance returns this field as it is, so a caller before
	 * enabling sees null.
	 */
	public static System32 sys32;

	/**
	 * Obtained when the plugin object is constructed; its setup call in onEnable must come before
	 * any of its data is read.
	 */
	private FileCreator fc = FileCreator.getInstance();

	private MessageFilter mf = MessageFilter.getInstance();

	/**
	 * Used only once here, in the last step of onEnable, to convert the unknown-command message
	 * read from the config.
	 */
	private ColorTranslate ct = new ColorTranslate();

	public static System32 getInstance() {
		return sys32;
	}

	public void onEnable() {
		// Assigned first so that the command executors and listeners created further down can
		// already reach the plugin through getInstance.
		sys32 = this;
		mf.hideMessages();
		// The Metrics object is built with this plugin and not kept in a field.
		new Metrics(this);
		// Must run before the custom-commands check below, which reads its data through the same
		// FileCreator.
		FileCreator.getInstance().setup(this);
		// getKeys(false) lists only top-level keys, so the sample is written only when no custom
		// command exists at all; any existing command prevents it, and once written, the sample
		// itself keeps it from being written again.
		if(fc.getCustomCommands().getKeys(false).isEmpty()) {
			if(getConfig().getBoolean("GenerateDefaultCommand")) {
				ArrayList<String> discord = new ArrayList<>();
				discord.add("&a&lJoin our discord now!");
				discord.add("&a&lLink: blabla.com");
				discord.add("&a&lOmg! this feature supports MVdWPlaceholders! https://www.spigotmc.org/resources/mvdwplaceholderapi.11182/");
				// The sample is stored under one top-level key with three children: message as a
				// list of lines, permissionNode set to NONE and aliases as a list of alternative
				// names.
				fc.getCustomCommands().set("discord.message", discord);
				fc.getCustomCommands().set("discord.permissionNode", "NONE");
				ArrayList<String> alias = new ArrayList<>();
				alias.add("dis");
				fc.getCustomCommands().set("discord.aliases", alias);
				// saveData is called right away here, not only in onDisable.
				fc.saveData();
			}
		}

		// copyDefaults(true) makes values from the bundled default config count as present;
		// saveDefaultConfig writes config.yml only when the file does not yet exist, so existing
		// settings are kept.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();

		// getCommand returns null for a name not declared in plugin.yml, so each name here must be
		// declared there; otherwise enabling stops with a NullPointerException at that line, and
		// the later commands and listeners are never registered.
		getCommand("heal").setExecutor(new Heal());
		getCommand("feed").setExecutor(new Feed());
		getCommand("break").setExecutor(new Break());
		getCommand("exp").setExecutor(new Exp());
		getCommand("fly").setExecutor(new Fly());
		getCommand("gamemode").setExecutor(new Gamemode());
		getCommand("give").setExecutor(new Give());
		getCommand("god").setExecutor(new God());
		getCommand("hat").setExecutor(new Hat());
		getCommand("stack").setExecutor(new Stack());
		getCommand("playertime").setExecutor(new PlayerTime());
		getCommand("repair").setExecutor(new Repair());
		getCommand("skull").setExecutor(new Skull());
		getCommand("speed").setExecutor(new Speed());
		getCommand("time").setExecutor(new Time());
		// time, day and night each get a separate Time instance, so any state kept inside a Time
		// object is not shared between the three commands.
		getCommand("day").setExecutor(new Time());
		getCommand("night").setExecutor(new Time());
		getCommand("workbench").setExecutor(new Workbench());
		getCommand("setspawn").setExecutor(new Setspawn());
		getCommand("spawn").setExecutor(new Spawn());
		getCommand("deletespawn").setExecutor(new DeleteSpawn());
		getCommand("warp").setExecutor(new Warp());
		getCommand("setwarp").setExecutor(new Setwarp());
		getCommand("deletewarp").setExecutor(new DeleteWarp());
		getCommand("position").setExecutor(new Position());
		getCommand("iteminfo").setExecutor(new Iteminfo());
		getCommand("me").setExecutor(new Me());
		getCommand("helpop").setExecutor(new Helpop());
		getCommand("rename").setExecutor(new Rename());
		getCommand("nickname").setExecutor(new Nickname());
		getCommand("kill").setExecutor(new Kill());
		getCommand("killall").setExecutor(new Killall());
		getCommand("suicide").setExecutor(new Suicide());
		getCommand("clearinventory").setExecutor(new Clearinventory());
		getCommand("setjail").setExecutor(new Setjail());
		getCommand("jail").setExecutor(new Jail());
		getCommand("unjail").setExecutor(new Unjail());
		getCommand("deletejail").setExecutor(new DeleteJail());
		getCommand("vanish").setExecutor(new Vanish());
		getCommand("clearchat").setExecutor(new ClearChat());
		getCommand("ping").setExecutor(new Ping());
		getCommand("tpall").setExecutor(new Tpall());
		getCommand("kick").setExecutor(new Kick());
		getCommand("kickall").setExecutor(new Kickall());
		getCommand("lore").setExecutor(new Lore());
		getCommand("sethome").setExecutor(new Sethome());
		getCommand("home").setExecutor(new Home());
		getCommand("deletehome").setExecutor(new DeleteHome());
		getCommand("motd").setExecutor(new Motd());
		getCommand("broadcast").setExecutor(new Broadcast());
		getCommand("stop").setExecutor(new Stop());
		getCommand("message").setExecutor(new Message());
		getCommand("respond").setExecutor(new Respond());
		getCommand("teleport").setExecutor(new Teleport());
		getCommand("chatas").setExecutor(new ChatAs());
		getCommand("cmdas").setExecutor(new CMDas());
		getCommand("teleporthere").setExecutor(new TeleportHere());
		getCommand("teleporttoggle").setExecutor(new TeleportToggle());
		getCommand("tpa").setExecutor(new Tpa());
		getCommand("tpahere").setExecutor(new TpaHere());
		getCommand("teleportaccept").setExecutor(new TeleportAccept());
		getCommand("teleportdeny").setExecutor(new TeleportDeny());
		getCommand("freeze").setExecutor(new Freeze());
		getCommand("mutechat").setExecutor(new MuteChat());
		getCommand("messagetoggle").setExecutor(new MessageToggle());
		getCommand("rules").setExecutor(new Rules());
		getCommand("sysreload").setExecutor(new SysReload());
		getCommand("ban").setExecutor(new Ban());
		getCommand("unban").setExecutor(new Unban());
		getCommand("slap").setExecutor(new Slap());
		getCommand("signedit").setExecutor(new SignEdit());
		getCommand("commandspy").setExecutor(new CommandSpy());
		getCommand("repairplugin").setExecutor(new RepairPlugin());

		// Each listener is registered with this plugin as its owner, so Bukkit unregisters it when
		// the plugin is disabled.
		Bukkit.getServer().getPluginManager().registerEvents(new OnPlayerJoinEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnPlayerLeaveEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnPlayerDamageEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnPlayerPreCommand(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnSignChangeEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnPlayerChatEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnPlayerMoveEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnPlayerInteractEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnInventoryClickEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnInventoryCloseEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnTabCompleteEvent(), this);

		// Only players already online at enable, as during a reload, are handled here. getBoolean
		// returns false for a missing path, so a player with no stored entry starts with every
		// flag off. For example, a player whose UUID string is U has the fly flag read from the
		// path U.fly, and likewise U.god, U.vanish and so on.
		for(Player p : Bukkit.getOnlinePlayers()) {
			Data data = Data.getData(p);
			data.fly = fc.getData().getBoolean(p.getUniqueId().toString()+".fly");
			data.god = fc.getData().getBoolean(p.getUniqueId().toString()+".god");
			data.vanish = fc.getData().getBoolean(p.getUniqueId().toString()+".vanish");
			data.tptoggle = fc.getData().getBoolean(p.getUniqueId().toString()+".tptoggle");
			data.frozen = fc.getData().getBoolean(p.getUniqueId().toString()+".frozen");
			data.msgToggle = fc.getData().getBoolean(p.getUniqueId().toString()+".msgToggle");
			data.cmdSpy = fc.getData().getBoolean(p.getUniqueId().toString()+".cmdSpy");
		}

		// Spigot shows this static field to players who type a command it does not know; the raw
		// text from the config passes through ct.cc before being stored.
		SpigotConfig.unknownCommandMessage = ct.cc(getConfig().getString("UnknownCommandMessage"));
	}

	public void onDisable() {
		// Writes back the same seven flags, under the same paths, for each player still online;
		// flags of players who left earlier are not written by this loop.
		for(Player p : Bukkit.getOnlinePlayers()) {
			Data data = Data.getData(p);
			fc.getData().set(p.getUniqueId().toString()+".fly", data.fly);
			fc.getData().set(p.getUniqueId().toString()+".god", data.god);
			fc.getData().set(p.getUniqueId().toString()+".vanish", data.vanish);
			fc.getData().set(p.getUniqueId().toString()+".tptoggle", data.tptoggle);
			fc.getData().set(p.getUniqueId().toString()+".frozen", data.frozen);
			fc.getData().set(p.getUniqueId().toString()+".msgToggle", data.msgToggle);
			fc.getData().set(p.getUniqueId().toString()+".cmdSpy", data.cmdSpy);
		}
		// A single save after all the sets, so the file is written once however many players are
		// online; with nobody online it still saves whatever fc already holds.
		fc.saveData();
	}

}
