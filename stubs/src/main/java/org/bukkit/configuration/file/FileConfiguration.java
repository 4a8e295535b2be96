package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for org.bukkit.configuration.file.FileConfiguration: a root section with defaults, saved as YAML. */
public class FileConfiguration extends ConfigurationSection {

	boolean copyDefaults;

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions(this);
	}

	public void setDefaults(ConfigurationSection defaults) {
		this.defaults = defaults;
	}

	/**
	 * No parent folders are created here, unlike Bukkit, whose save first makes any missing parent
	 * directories.
	 */
	public void save(File file) throws IOException {
		Map<String, Object> values = toMap();
		if (copyDefaults && defaults instanceof FileConfiguration) {
			Map<String, Object> all = ((FileConfiguration) defaults).toMap();
			all.putAll(values);
			values = all;
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
	}
}
