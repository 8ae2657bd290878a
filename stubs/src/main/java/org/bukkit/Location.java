// Stand-in for Bukkit's Location: a point in the world.
package org.bukkit;

public class Location {

	private double x, y, z;

	/**
	 * Has no world, yaw or pitch, unlike Bukkit's Location.
	 */
	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	@Override
	public Location clone() {
		return new Location(x, y, z);
	}

	@Override
	public String toString() {
		return String.format("%.2f, %.2f, %.2f", x, y, z);
	}
}
