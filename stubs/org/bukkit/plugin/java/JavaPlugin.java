// Stand-in for the game server's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public File dataFolder;
	public final Map<String, Command> commands = new HashMap<>();

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Exact-case lookup only; Bukkit lower-cases the name first.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

}
