// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		try (InputStream in = Files.newInputStream(file.toPath())) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		// Reads only top-level keys; Bukkit follows dotted paths into nested sections.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
