/*
 * Static helpers that return the plugin instance held in Main.INSTANCE and turn & colour codes
 * into chat formatting.
 */
package com.Garrato.HealthBar.Utils;

import com.Garrato.HealthBar.Main;

import org.bukkit.ChatColor;

public class Utils {
	
	public static Main getInstance() {
		return Main.INSTANCE;
	}
	
	public static String translate(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}

}
