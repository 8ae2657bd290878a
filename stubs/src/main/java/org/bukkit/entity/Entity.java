// Stand-in for Bukkit's Entity: a named mob at a place in the world.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

	private final String name;
	private final Location location;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	/** A copy, so that a caller may move it. */
	public Location getLocation() {
		return location.clone();
	}
}
