// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private FileConfiguration config;

	public void onEnable() {
	}

	/** Copies the plug-in's config.yml into its data folder unless a file is there. */
	public void saveDefaultConfig() {
		File file = getConfigFile();
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream resource = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(resource, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Throws if the file is missing; Bukkit loads an empty config with the jar's defaults.
			config = new FileConfiguration(getConfigFile());
		}
		return config;
	}

	/** plugins/<name from plugin.yml>/config.yml */
	private File getConfigFile() {
		try (InputStream description = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			Map<String, Object> plugin = new Yaml().load(description);
			return new File(new File("plugins", (String) plugin.get("name")), "config.yml");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
