package org.bukkit.plugin;

// Bukkit API stand-in.
public class PluginManager {
}
