package org.bukkit.command;

// Bukkit API stand-in.
public class CommandSender {
	private final String name;
	public boolean op;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// This ignores the permission name, so only op counts.
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
