// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	String getName();

	/**
	 * Each call returns a new, empty configuration; Bukkit's Plugin declares getConfig with no
	 * body.
	 */
	default FileConfiguration getConfig() {
		return new FileConfiguration();
	}

	default void onEnable() {
	}

	default void onDisable() {
	}
}
