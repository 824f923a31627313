/*
 * Keeps each message as a path in Messages.yml plus a default text, served through one static
 * YamlConfiguration shared by all entries. loadLang must run before any getString or getList call:
 * it creates the file if absent, writes defaults for missing paths, installs the config and saves
 * it. reloadConfiguration later swaps in a fresh read of the same file, and getString falls back
 * to the default when a path is missing.
 */
package com.Garrato.HealthBar;

import com.Garrato.HealthBar.Utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public enum Messages {

	PREFIX("Messages.Prefix", "&b[HealthBar] "),
	NO_PERMISSON("Messages.NoPermission", "&cYou don't have permission this command!"),
	NO_CONSOLE("Messages.NoConsole", "&cYou must be a player to use this command!"),
	CONFIG_RELOAD("Messages.ConfigReload", "&aSuccessfully reloaded Config!");

	private String path;
	private Object message;
	private static YamlConfiguration LANG;

	private Messages(String path, Object message){
		this.path = path;
		this.message = message;
	}

	public String getPath() {
		return this.path;
	}

	public static void setFile(final YamlConfiguration LANG) {
		Messages.LANG = LANG;
	}

	public String getKey() {
		// For example, NO_PERMISSON gives "no-permisson".
		return this.name().toLowerCase().replace("_", "-");
	}

	public String getString() {
		String string = Messages.LANG.getString(this.path);
		if (string == null) {
			Bukkit.getLogger().info("Missing lang data: " + this.path);
			// The cast requires every default to be a String.
			string = (String) this.message;
		}
		return ChatColor.translateAlternateColorCodes('&', string);
	}

	public List<String> getList() {
		final List<String> stringList = Messages.LANG.getStringList(this.path);
		if (stringList == null) {
			Bukkit.getLogger().info("Missing lang data: " + this.path);
		}
		return stringList;
	}

	public Object getMessage() {
		return this.message;
	}

	public static void reloadConfiguration() {
		// Unlike loadLang, this writes no defaults, so paths removed from the file are served by
		// the fallback in getString.
		LANG = YamlConfiguration.loadConfiguration(new File(Utils.getInstance().getDataFolder(), "Messages.yml"));
	}

	public static void loadLang(final Main plugin) {
		final File lang = new File(plugin.getDataFolder(), "Messages.yml");
		final Logger logger = Bukkit.getLogger();
		if (!lang.exists()) {
			try {
				plugin.getDataFolder().mkdir();
				lang.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				logger.severe("[HealthBar] Couldn't create language file.");
			}
		}

		final YamlConfiguration conf = YamlConfiguration.loadConfiguration(lang);
		for (final Messages item : values()) {
			// Only absent paths are filled, so texts already edited in the file are kept.
			if (conf.get(item.getPath()) == null) {
				conf.set(item.getPath(), item.getMessage());
			}
		}

		setFile(conf);
		try {
			conf.save(lang);
		} catch (IOException e) {
			logger.log(Level.WARNING, "HealthBar: Failed to save Messages.yml.");
			e.printStackTrace();
		}
	}

}
