/*
 * Tests what happens across plugin enable, restart and shutdown. It covers the files written on
 * first start, the default custom command and its config switch, and the configured
 * unknown-command message. It also covers player flags surviving quit and restart, the
 * System32API, and what the server log shows for private messages. Several tests edit files under
 * plugins/System32 and then call restart, so a fresh enable reads them.
 */
package me.fenretro.system32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import me.fenretro.system32.API.System32API;
import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FileCreator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class LifecycleTest extends HostTest {

	/**
	 * The plugin's data folder inside the temporary server root.
	 */
	private File folder() {
		return new File(dir.getRoot(), "plugins/System32");
	}

	@Test
	public void enableWritesTheFilesAndDefaultCommandAndRegistersEveryCommand() {
		// Each of the six YAML files must exist after the first enable.
		for (String file : new String[] { "config.yml", "data.yml", "customcommands.yml", "jails.yml", "spawn.yml", "warps.yml" }) {
			assertTrue(file, new File(folder(), file).isFile());
		}
		YamlConfiguration custom = YamlConfiguration.loadConfiguration(new File(folder(), "customcommands.yml"));
		// The generated command is "discord", with no permission node and "dis" as its first
		// alias.
		assertEquals("NONE", custom.getString("discord.permissionNode"));
		assertEquals("dis", custom.getStringList("discord.aliases").get(0));
		// Reads the command list from plugin.yml on the classpath with SnakeYAML and requires an
		// executor for every entry.
		Map<?, ?> commands = (Map<?, ?>) ((Map<?, ?>) new Yaml().load(getClass().getResourceAsStream("/plugin.yml"))).get("commands");
		for (Object name : commands.keySet()) {
			assertNotNull(name.toString(), System32.getInstance().getCommand(name.toString()).getExecutor());
		}
	}

	@Test
	public void noDefaultCommandWhenGenerateDefaultCommandIsFalse() throws Exception {
		// Stops first, then restarts with GenerateDefaultCommand false and no customcommands.yml,
		// so enable must leave the custom commands empty.
		server.shutdown();
		Files.write(new File(folder(), "config.yml").toPath(), "GenerateDefaultCommand: false\n".getBytes());
		new File(folder(), "customcommands.yml").delete();
		restart();
		assertTrue(FileCreator.getInstance().getCustomCommands().getKeys(false).isEmpty());
	}

	@Test
	public void unknownCommandGetsTheConfiguredMessage() throws Exception {
		// The config is rewritten while the server runs, and restart picks up the new
		// UnknownCommandMessage with "&e" translated.
		Files.write(new File(folder(), "config.yml").toPath(), "UnknownCommandMessage: '&eNo such thing'\n".getBytes());
		restart();
		assertHas(type("join Steve", "Steve: /nosuchcommand"), "[to Steve] \u00A7eNo such thing");
	}

	@Test
	public void flagsAreKeptAcrossQuitJoinAndRestart() throws Exception {
		// Turns on five of Steve's flags and freezes Alex, then both quit; Alex's frozen flag must
		// already be in data.yml.
		type("join Steve", "op Steve", "join Alex", "Steve: /fly", "Steve: /god", "Steve: /commandspy", "Steve: /teleporttoggle",
				"Steve: /messagetoggle", "Steve: /freeze Alex", "quit Steve", "quit Alex");
		assertTrue(YamlConfiguration.loadConfiguration(new File(folder(), "data.yml")).getBoolean(Server.uuid("Alex") + ".frozen"));
		type("join Steve", "join Alex");
		// On rejoin, the join listener gives flight back.
		assertHas(type("status Steve"), "allowFlight=true");
		// After a full restart the Data entries are rebuilt from data.yml; Alex's fly stays false
		// because it was never set.
		restart();
		type("join Steve", "join Alex");
		Data steve = Data.getData(Bukkit.getPlayer("Steve"));
		assertTrue(steve.fly && steve.god && steve.cmdSpy && steve.tptoggle && steve.msgToggle);
		assertTrue(Data.getData(Bukkit.getPlayer("Alex")).frozen);
		assertFalse(Data.getData(Bukkit.getPlayer("Alex")).fly);
	}

	@Test
	public void apiForOtherPlugins() {
		// Sets up damage, a stone block for api.block to return, and flight, then calls the API
		// directly.
		type("join Steve", "join Alex", "op Steve", "block world 3 65 0 stone", "damage Steve 5", "Steve: /fly");
		Player steve = Bukkit.getPlayer("Steve");
		steve.setFoodLevel(3);
		System32API api = System32API.getInstance();
		api.heal(steve);
		api.feed(steve);
		assertEquals(Material.STONE, api.block(steve).getType());
		assertTrue(api.hasFly(steve));
		assertFalse(api.hasGod(steve));
		// kickAll spares the player it is given, as /kickall does.
		api.kickAll(steve, "bye");
		String out = type("status Steve");
		assertHas(out, "[kick Alex] bye", "health=20.0", "food=20");
		assertLacks(out, "[kick Steve]");
	}

	@Test
	public void privateMessagesAreKeptOutOfTheLog() {
		// Alex enables messages so the /message is delivered. The log then shows /heal as an
		// issued command but has no line for /message.
		String out = type("join Steve", "join Alex", "op Steve", "op Alex", "Alex: /messagetoggle", "Steve: /message Alex hi",
				"Steve: /heal");
		assertHas(out, "From Steve: hi", "Steve issued server command: /heal");
		assertLacks(out, "issued server command: /message");
	}
}
