package org.bukkit;

import org.bukkit.block.Block;

// Bukkit API stand-in.
public class World {
	public String getName() {
		return "world";
	}

	public Block getBlockAt(int x, int y, int z) {
		return () -> y > 63 ? Material.AIR : y > 61 ? Material.WATER : y > 59 ? Material.SAND : Material.STONE;
	}
}
