package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** Stand-in for org.bukkit.plugin.java.JavaPlugin: a plugin's name, data folder, commands and config.yml. */
public class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();
	private String name;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the host after it has read plugin.yml, before onEnable. */
	public void init(String name, File dataFolder, Collection<?> commandNames) {
		this.name = name;
		this.dataFolder = dataFolder;
		for (Object command : commandNames) {
			commands.put(command.toString().toLowerCase(), new Command(command.toString()));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** plugins/NAME/config.yml, with the jar's config.yml as defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		// With no config.yml in the jar this fails on the null stream, whereas Bukkit then simply
		// leaves the config without defaults.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
