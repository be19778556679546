/*
 * Registers args as online players, builds the plugin named in plugin.yml, then runs each stdin
 * line as sender, command and arguments.
 */
package org.bukkit;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit and its server: args are the online players, each input line a command. */
public class Bukkit {

	private static final Map<String, Player> players = new HashMap<>();

	/**
	 * Matches only the exact name, ignoring case; Bukkit's getPlayer also falls back to a name
	 * prefix.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		for (String name : args) {
			players.put(name.toLowerCase(), new Player(name));
		}
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = Paths.get("plugins", (String) description.get("name"));
		Map<String, Map<String, List<String>>> commands = (Map) description.get("commands");
		for (String name : commands.keySet()) {
			Command command = new Command();
			plugin.commands.put(name, command);
			for (String alias : commands.get(name).get("aliases")) {
				plugin.commands.put(alias, command);
			}
		}
		plugin.reloadConfig();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Command command = plugin.commands.get(words[1]);
			command.getExecutor().onCommand(words[0].equals("CONSOLE") ? new CommandSender("CONSOLE") : getPlayer(words[0]),
					command, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}

}
