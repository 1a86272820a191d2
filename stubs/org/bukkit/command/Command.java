package org.bukkit.command;

// Bukkit API stand-in.
public class Command {
	private final String name;

	/**
	 * Public here; Bukkit's Command is abstract with a protected constructor.
	 */
	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
