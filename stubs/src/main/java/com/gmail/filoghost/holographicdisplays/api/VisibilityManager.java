// Stand-in for HolographicDisplays' VisibilityManager: who sees a hologram.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class VisibilityManager {

	private final Hologram hologram;
	private final Set<Player> players = new HashSet<>();
	/**
	 * Starts false, though HolographicDisplays shows holograms to all by default.
	 */
	private boolean visibleByDefault;

	VisibilityManager(Hologram hologram) {
		this.hologram = hologram;
	}

	public void setVisibleByDefault(boolean visibleByDefault) {
		this.visibleByDefault = visibleByDefault;
		hologram.log(visibleByDefault ? "shown to all" : "hidden");
	}

	public void showTo(Player player) {
		players.add(player);
		hologram.log("shown to " + player.getName());
	}

	public boolean isVisibleTo(Player player) {
		return visibleByDefault || players.contains(player);
	}
}
