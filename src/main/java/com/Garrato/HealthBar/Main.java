/*
 * On enable, stores itself in INSTANCE, calls Messages.loadLang, then makes a HealthBarCommands
 * the executor of the healthbar command.
 */
package com.Garrato.HealthBar;

import com.Garrato.HealthBar.Commands.HealthBarCommands;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main INSTANCE;

	@Override
	public void onEnable() {
		INSTANCE = this;
		Messages.loadLang(this);
		getCommand("healthbar").setExecutor(new HealthBarCommands());
	}

}
