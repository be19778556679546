/*
 * Handles the adadmin command, which keeps a roster of AdAdmin names in one config string under
 * "players", with each name followed by " - ". Only roster members, or senders that are not
 * players such as the console, may use it. One argument either lists the roster or adds an online
 * player, "remove" with a name drops that player, and no argument shows the help text. Each change
 * is saved to the config file and then reloaded.
 */
package me.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdAdminCommand implements CommandExecutor {

	/**
	 * Read once when the class loads, so Main.getInstance() must already return the plugin at that
	 * point.
	 */
	static Main plugin = Main.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (isAdAdmin(plugin.getConfig().getString("players"), sender.getName()) || !(sender instanceof Player)) {
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("list")) {
					// Turns "Ann - Bob - " into "Ann\nBob\n", so each name shows on its own line.
					String list = plugin.getConfig().getString("players").replaceAll(" - ", "\n");
					sender.sendMessage("§c§lAdAdmins§7:\n" + list);
				} else if (args[0].equalsIgnoreCase("remove")) {
					sender.sendMessage("§c§lAdAdmin §7Incorrect usage! §f'§7/adadmin§f'");
				} else {
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null) {
						sender.sendMessage("§c§lAdAdmin §7Player §f§o" + args[0] + " §7not found!");
					} else if (isAdAdmin(plugin.getConfig().getString("players"), target.getName())) {
						sender.sendMessage("§c§lAdAdmin §f§o" + args[0] + " §7is already an §c§lAdAdmin!");
					} else {
						// Keeps the trailing-separator format, so adding Bob to "Ann - " gives
						// "Ann - Bob - ".
						plugin.getConfig().set("players",
								plugin.getConfig().getString("players") + target.getName() + " - ");
						sender.sendMessage("§c§lAdAdmin §f§o" + args[0] + " §7is now an AdAdmin!");
						target.sendMessage("§c§lAdAdmin §7You're now an §oAdAdmin§7!");
						plugin.saveConfig();
						plugin.reloadConfig();
					}
				}
			} else if (args.length == 2) {
				if (args[0].equalsIgnoreCase("remove")) {
					// Bukkit.getPlayer finds only online players, so an offline name is reported
					// as not found even if it is on the roster.
					Player target = Bukkit.getPlayer(args[1]);
					if (target == null) {
						sender.sendMessage("§c§lAdAdmin §7Player §f§o" + args[1] + " §7not found!");
					} else {
						plugin.getConfig().set("players",
								removeAdAdmin(plugin.getConfig().getString("players"), target.getName()));
						plugin.saveConfig();
						plugin.reloadConfig();
						sender.sendMessage("§c§lAdAdmin §f§o" + args[1] + " §7is no longer an AdAdmin!");
						target.sendMessage("§c§lAdAdmin §7You're no longer an §oAdAdmin§7!");
					}
				} else {
					sender.sendMessage("§c§lAdAdmin §7You do not own permissions!");
				}
			} else if (args.length == 0) {
				sender.sendMessage("§c§lAdAdmin " + "\n §fShortcut: §7§l/ad                        "
						+ "\n §f'§7/adadmin <player>§f' - §cMakes a player an AdAdmin!         "
						+ "\n §f'§7/adadmin remove <player>§f' - §cRemoves a player from AdAdmin! "
						+ "\n §f'§7/adadmin list§f' - §cLists all AdAdmins!                   "
						+ "\n §f'§7/adadmin§f' - §cDisplays all AdAdmin commands!");
			} else {
				sender.sendMessage("§c§lAdAdmin §7Incorrect usage! §f'§7/adadmin§f'");
			}
		} else {
			sender.sendMessage("§c§lAdAdmin §7You do not own permissions!");
		}

		// Returning true tells Bukkit the command was handled, so it sends no usage message.
		return true;
	}

	private static boolean isAdAdmin(String players, String name) {
		if (players == null || name == null) {
			return false;
		}
		// split drops trailing empty strings, so "Ann - Bob - " yields Ann and Bob, and a name
		// matches only if it is exactly the same, including case.
		for (String entry : players.split(" - ")) {
			if (entry.equals(name)) {
				return true;
			}
		}
		return false;
	}

	private static String removeAdAdmin(String players, String name) {
		StringBuilder result = new StringBuilder();
		// Rebuilds the roster in the same format, skipping empty entries and every copy of the
		// name, so removing Bob from "Ann - Bob - " gives "Ann - ".
		for (String entry : players.split(" - ")) {
			if (!entry.isEmpty() && !entry.equals(name)) {
				result.append(entry).append(" - ");
			}
		}
		return result.toString();
	}

}
