/*
 * Runs the plug-in through the Bukkit stub and checks both plugins/HealthBar/Messages.yml and the
 * console output it produces. Before each test the file is deleted and the plug-in enabled again,
 * so every test starts from what enabling writes when no file exists. The edit helper then
 * rewrites that file by regex to imitate hand edits before a reload or re-enable.
 */
package com.Garrato.HealthBar;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class HealthBarTest {

	private final File file = new File("plugins/HealthBar/Messages.yml");

	@Before
	public void enable() throws Exception {
		file.delete();
		Bukkit.enablePlugin();
	}

	/**
	 * Runs replaceAll over the whole file text, writes the result back and returns it; edit("",
	 * "") matches only empty strings, so it just returns the current file unchanged.
	 */
	private String edit(String regex, String to) throws Exception {
		String text = new String(Files.readAllBytes(file.toPath())).replaceAll(regex, to);
		Files.write(file.toPath(), text.getBytes());
		return text;
	}

	@Test
	public void enablingWritesMissingDefaultsAndKeepsEdits() throws Exception {
		// Strips the prefix's &b and the whole NoConsole line; the expected text shows re-enabling
		// appends NoConsole again but leaves the edited prefix alone.
		edit("&b|  NoConsole.*\n", "");
		Bukkit.enablePlugin();
		assertEquals("Messages:\n  Prefix: '[HealthBar] '\n  NoPermission: '&cYou don''t have permission this command!'\n"
				+ "  ConfigReload: '&aSuccessfully reloaded Config!'\n  NoConsole: '&cYou must be a player to use this command!'\n", edit("", ""));
	}

	@Test
	public void commands() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.dispatch("player healthbar reload");
		Bukkit.dispatch("op healthbar");
		edit("Successfully|  NoConsole.*\n", "");
		// The expected output has this reload reply with the pre-edit text and the next one with "
		// reloaded", so each reply uses the messages as they stood before that reload.
		Bukkit.dispatch("op healthbar reload");
		Bukkit.dispatch("op healthbar reload");
		// The console is expected to get the NoConsole text even though the edit deleted that line
		// from the file.
		Bukkit.dispatch("console healthbar");
		assertEquals("[player] §b[HealthBar] §cYou don't have permission this command!\n"
				+ "[op] §7/healthbar reload §f§oReloads the plugin\n"
				+ "[op] §b[HealthBar] §aSuccessfully reloaded Config!\n"
				+ "[op] §b[HealthBar] §a reloaded Config!\n"
				+ "[console] §b[HealthBar] §cYou must be a player to use this command!\n", out.toString("UTF-8"));
	}

	@Test
	public void getListReadsAList() throws Exception {
		// Replaces the quoted prefix value '&b[HealthBar] ' with the flow list [a, b], which
		// getList must then return as two strings.
		edit("'&b.*'", "[a, b]");
		Messages.reloadConfiguration();
		assertEquals(Arrays.asList("a", "b"), Messages.PREFIX.getList());
	}

}
