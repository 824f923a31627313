/*
 * Handles the healthbar command. It turns away non-player senders and senders lacking
 * healthbar.admin, and shows a usage line when no argument is given. For "reload" it rereads
 * Messages.yml through Messages, building each reply from the PREFIX text plus a message entry.
 */
package com.Garrato.HealthBar.Commands;

import com.Garrato.HealthBar.Messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealthBarCommands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// The reply goes to the server console, not to the sender.
		if (cmd.getName().equalsIgnoreCase("healthbar") && !(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(Messages.PREFIX.getString() + Messages.NO_CONSOLE.getString());
			return false;
		}
		if (!sender.hasPermission("healthbar.admin")) {
			sender.sendMessage(Messages.PREFIX.getString() + Messages.NO_PERMISSON.getString());
			return false;
		}
		if(args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7/healthbar reload &f&oReloads the plugin"));
			return false;
		}
		
		if (args[0].equals("reload")) {
			if (sender.hasPermission("healthbar.admin")) {
				// The confirmation is sent before reloading, so it still uses the old texts.
				sender.sendMessage(Messages.PREFIX.getString() + Messages.CONFIG_RELOAD.getString());
				Messages.reloadConfiguration();
				return true;
			} else {
				sender.sendMessage(Messages.PREFIX.getString() + Messages.NO_PERMISSON.getString());
				return false;
			}
		}
		return false;
	}

}
