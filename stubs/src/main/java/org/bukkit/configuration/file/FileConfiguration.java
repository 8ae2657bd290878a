// Stand-in for Bukkit's FileConfiguration: values on dotted paths, kept in a YAML file, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public void load(File file) throws IOException {
		try (Reader in = new FileReader(file)) {
			values = new Yaml().load(in);
		}
	}

	/** Writes the values as YAML; with copyDefaults, the defaults of paths not set too. */
	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		for (String path : copyDefaults ? defaults.keySet() : new HashSet<String>()) {
			Map<String, Object> node = values;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++) {
				node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			}
			node.putIfAbsent(keys[keys.length - 1], defaults.get(path));
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(values, out);
		}
	}

	private Object get(String path) {
		Object node = values;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node != null ? node : defaults.get(path);
	}

	public int getInt(String path) {
		Object value = get(path);
		// A value that is present but not a number gives 0 here, whereas Bukkit falls back to the
		// default's number.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Returns the configuration itself, whereas Bukkit returns a separate options object.
	 */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}
}
