package org.bukkit.configuration.file;

/** Stand-in for org.bukkit.configuration.file.FileConfigurationOptions: whether save() writes the defaults too. */
public class FileConfigurationOptions {

	private final FileConfiguration config;

	FileConfigurationOptions(FileConfiguration config) {
		this.config = config;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		config.copyDefaults = value;
		return this;
	}
}
