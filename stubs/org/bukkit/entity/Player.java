package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

// Bukkit API stand-in.
public class Player extends CommandSender {
	private Location location;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * This returns nothing and prints the move, whereas Bukkit returns whether it succeeded.
	 */
	public void teleport(Location to) {
		location = to;
		System.out.println(getName() + " teleported to " + to.getX() + " " + to.getY() + " " + to.getZ());
	}
}
