// Stand-in for Bukkit's JavaPlugin: set up from the plugin.yml that its class loader holds, as a server builds it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	private static final Map<Class<?>, JavaPlugin> instances = new HashMap<>();

	private final String name = (String) describe(getClass().getClassLoader()).get("name");
	private final File configFile = new File(new File(getServer().pluginFolder, name), "config.yml");
	private final FileConfiguration config = new FileConfiguration();

	public JavaPlugin() {
		instances.put(getClass(), this);
		try {
			// Reads config.yml during construction, whereas Bukkit reads it lazily on the first
			// getConfig.
			if (configFile.exists()) {
				config.load(configFile);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The plugin.yml that the class loader holds. */
	public static Map<String, Object> describe(ClassLoader loader) {
		return new Yaml().load(loader.getResourceAsStream("plugin.yml"));
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		// Gives the latest instance of the class, or null if there is none, whereas Bukkit throws.
		return type.cast(instances.get(type));
	}

	@Override
	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	@Override
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
