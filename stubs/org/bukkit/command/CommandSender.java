/*
 * Is a class rather than Bukkit's interface, and prints messages to standard output as [name]
 * message.
 */
package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender. */
public class CommandSender {

	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

}
