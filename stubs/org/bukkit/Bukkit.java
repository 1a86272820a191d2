package org.bukkit;

// Bukkit API stand-in.
public class Bukkit {
	static Server server;

	public static World getWorld(String name) {
		// Checks only one world; Bukkit searches every loaded world.
		return server.world.getName().equals(name) ? server.world : null;
	}
}
