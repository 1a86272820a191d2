package org.bukkit;

import org.bukkit.block.Block;

// Bukkit API stand-in.
public class World {
	public String getName() {
		return "world";
	}

	public int getMaxHeight() {
		return 256;
	}

	public Block getBlockAt(int x, int y, int z) {
		// Fixed layers by height alone: stone, sand, water, then air.
		return () -> y > 203 ? Material.AIR : y > 201 ? Material.WATER : y > 199 ? Material.SAND : Material.STONE;
	}
}
