/*
 * Keeps the commands and the config in fields that Bukkit.main fills.
 */
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's JavaPlugin; the server fills its fields. */
public abstract class JavaPlugin {

	public Path dataFolder;
	public final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public abstract void onEnable();

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Gives null before reloadConfig, unlike Bukkit, which loads the config on first call.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(dataFolder);
			Files.write(dataFolder.resolve("config.yml"), config.saveToString().getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		Path file = dataFolder.resolve("config.yml");
		try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
