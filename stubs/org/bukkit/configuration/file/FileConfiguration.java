package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Bukkit API stand-in: a YAML file's top-level keys over defaults.
public class FileConfiguration {
	/**
	 * Dotted paths aren't split, so only top-level keys are found.
	 */
	private final Map<String, Object> defaults, values = new LinkedHashMap<>();

	public FileConfiguration(InputStream defaults, File file) {
		this.defaults = new Yaml().load(defaults);
		if (file.exists()) {
			try {
				values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		if (value) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path)));
	}

	public String getString(String path) {
		// This casts, so a non-string value throws, whereas Bukkit returns its toString.
		return (String) values.getOrDefault(path, defaults.get(path));
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
