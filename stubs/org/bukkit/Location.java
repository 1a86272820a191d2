package org.bukkit;

import org.bukkit.block.Block;

// Bukkit API stand-in.
public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock() {
		// Casts truncate, while Bukkit floors, so negative coordinates differ.
		return world.getBlockAt((int) x, (int) y, (int) z);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double distance(Location o) {
		return Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z));
	}
}
