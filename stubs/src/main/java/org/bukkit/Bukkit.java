// Stand-in for Bukkit's static entry point: holds the running server, which sets itself here.
package org.bukkit;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}
}
