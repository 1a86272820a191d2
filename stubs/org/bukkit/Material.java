package org.bukkit;

// Bukkit API stand-in.
public enum Material {
	AIR, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA, SAND, STONE
}
