package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Bukkit API stand-in and a Minecraft server that runs input lines "NAME COMMAND ARGS...".
public class Server {
	final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public PluginManager getPluginManager() {
		// Unlike Bukkit's single shared manager, this returns a new empty one on each call.
		return new PluginManager();
	}

	/**
	 * This returns nothing, whereas Bukkit returns the recipient count.
	 */
	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

	public static void main(String[] args) throws Exception {
		Map<String, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		Server server = Bukkit.server = new Server();
		plugin.init(server, new File("plugins", (String) yml.get("name")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			boolean op = words[0].equals("op");
			if (words.length > 1) {
				Player player = server.players.computeIfAbsent(words[op ? 1 : 0], name -> new Player(name, new Location(server.world, 0, 204, 0)));
				if (op) {
					player.op = true;
				} else if (((Map<?, ?>) yml.get("commands")).containsKey(words[1])) {
					plugin.onCommand(player, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
				} else {
					player.sendMessage("Unknown command");
				}
			}
		}
		plugin.onDisable();
	}
}
