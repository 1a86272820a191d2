package org.bukkit.block;

import org.bukkit.Material;

// Bukkit API stand-in.
public interface Block {
	Material getType();
}
