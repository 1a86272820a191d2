package org.bukkit;

// Bukkit API stand-in.
public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, this keeps the code letter's case instead of lowercasing it.
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
