// Stand-in for HolographicDisplays' HologramsAPI: makes holograms and keeps the live ones.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class HologramsAPI {

	static final List<Hologram> holograms = new ArrayList<>();

	public static Hologram createHologram(Plugin plugin, Location location) {
		Hologram hologram = new Hologram(plugin, location);
		holograms.add(hologram);
		return hologram;
	}

	/** The plug-in's holograms that are not deleted. */
	public static List<Hologram> getHolograms(Plugin plugin) {
		return holograms.stream().filter(hologram -> hologram.plugin == plugin).collect(Collectors.toList());
	}
}
