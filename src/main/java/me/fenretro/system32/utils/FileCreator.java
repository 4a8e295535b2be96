/*
 * Holds five YAML files in the plugin data folder behind one shared instance. setup creates any
 * missing files and loads them, the getters hand out the loaded configurations, saveData writes
 * all five back and reloadData replaces them with fresh loads. setup must run first, since files
 * and configurations stay null until then.
 */
package me.fenretro.system32.utils;

import java.io.File;
import java.io.IOException;

import me.fenretro.system32.System32;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileCreator {

	private static FileCreator fc = new FileCreator();

	public static FileCreator getInstance() {
		return fc;
	}

	private File dataFile, customCommandsFile, jailsFile, spawnFile, warpsFile;
	private FileConfiguration data, customCommands, jails, spawn, warps;

	public void setup(System32 plugin) {
		plugin.getDataFolder().mkdirs();
		dataFile = create(plugin, "data.yml");
		customCommandsFile = create(plugin, "customcommands.yml");
		jailsFile = create(plugin, "jails.yml");
		spawnFile = create(plugin, "spawn.yml");
		warpsFile = create(plugin, "warps.yml");
		reloadData();
	}

	/**
	 * An existing file is kept untouched; a failed create is only printed, and the File is
	 * returned anyway.
	 */
	private File create(System32 plugin, String name) {
		File file = new File(plugin.getDataFolder(), name);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	public FileConfiguration getData() {
		return data;
	}

	public FileConfiguration getCustomCommands() {
		return customCommands;
	}

	public FileConfiguration getJailData() {
		return jails;
	}

	public FileConfiguration getSpawnData() {
		return spawn;
	}

	public FileConfiguration getWarpData() {
		return warps;
	}

	public void saveData() {
		// The saves share one try in a fixed order, so an IOException on one file skips every file
		// after it.
		try {
			data.save(dataFile);
			customCommands.save(customCommandsFile);
			jails.save(jailsFile);
			spawn.save(spawnFile);
			warps.save(warpsFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unsaved changes are lost, and configurations fetched before the reload are no longer the
	 * ones saveData writes.
	 */
	public void reloadData() {
		data = YamlConfiguration.loadConfiguration(dataFile);
		customCommands = YamlConfiguration.loadConfiguration(customCommandsFile);
		jails = YamlConfiguration.loadConfiguration(jailsFile);
		spawn = YamlConfiguration.loadConfiguration(spawnFile);
		warps = YamlConfiguration.loadConfiguration(warpsFile);
	}
}
