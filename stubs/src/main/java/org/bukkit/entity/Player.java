// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends Entity {

	public Player(String name, Location location) {
		super(name, location);
	}
}
