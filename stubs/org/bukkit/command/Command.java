/*
 * Bukkit's Command is abstract and holds no executor; that belongs to PluginCommand.
 */
package org.bukkit.command;

/** Stand-in for Bukkit's Command. */
public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

}
