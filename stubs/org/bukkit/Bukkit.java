// Stand-in for the game server: loads the plug-in and runs typed commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static final CommandSender CONSOLE = new Sender("console");
	private static JavaPlugin plugin;

	public static CommandSender getConsoleSender() {
		return CONSOLE;
	}

	/**
	 * Returns the JVM's global logger, where Bukkit returns the server's own logger.
	 */
	public static Logger getLogger() {
		return Logger.getGlobal();
	}

	public static void enablePlugin() throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		new File("plugins").mkdir();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new Command(name));
		}
		plugin.onEnable();
	}

	public static void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? CONSOLE
				: words[0].matches("player|op") ? new OnlinePlayer(words[0]) : null;
		Command command = words.length > 1 ? plugin.getCommand(words[1]) : null;
		if (sender == null || command == null) {
			System.out.println("Unknown: " + line);
			return;
		}
		try {
			command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) throws Exception {
		enablePlugin();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			dispatch(in.nextLine());
		}
	}

	private static class Sender implements CommandSender {

		private final String name;

		Sender(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		/**
		 * Grants every permission to any sender not named player, whereas Bukkit checks the
		 * sender's op state and permission attachments.
		 */
		public boolean hasPermission(String permission) {
			return !name.equals("player");
		}

	}

	private static class OnlinePlayer extends Sender implements Player {

		OnlinePlayer(String name) {
			super(name);
		}

	}

}
