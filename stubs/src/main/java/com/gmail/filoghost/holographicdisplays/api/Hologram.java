// Stand-in for a HolographicDisplays hologram. It stands in for a renderer: what it would draw, it writes to the server log.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class Hologram {

	final Plugin plugin;
	private final Location location;
	private final List<String> lines = new ArrayList<>();
	private final VisibilityManager visibilityManager = new VisibilityManager(this);

	Hologram(Plugin plugin, Location location) {
		this.plugin = plugin;
		this.location = location;
	}

	public void appendTextLine(String text) {
		lines.add(text);
	}

	public String getLine(int index) {
		return lines.get(index);
	}

	public VisibilityManager getVisibilityManager() {
		return visibilityManager;
	}

	public void delete() {
		HologramsAPI.holograms.remove(this);
		log("deleted");
	}

	void log(String what) {
		Bukkit.getServer().getLogger().info("Hologram " + lines + " at " + location + " " + what);
	}
}
