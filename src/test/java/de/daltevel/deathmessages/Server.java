package de.daltevel.deathmessages;

import de.daltevel.deathmessages.main.Main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;

/** Does the server's part in the tests: enables the plug-in and hands it events. */
public class Server {

	public static final Path CONFIG = Paths.get("plugins", "DeathMessages", "config.yml");

	/** Enables the plug-in as the server does, with no config.yml in its data folder yet. */
	public static void enable() throws IOException {
		// Removed first so each test class starts from the default config rather than a copy
		// another test edited.
		Files.deleteIfExists(CONFIG);
		new Main().onEnable();
	}

	/** Hands the events to the server's plugin manager and returns the lines broadcast to the chat. */
	public static List<String> call(Object... events) throws IOException {
		PrintStream console = System.out;
		ByteArrayOutputStream chat = new ByteArrayOutputStream();
		// Broadcasts reach System.out, so capturing it captures the chat; UTF-8 on both ends keeps
		// umlauts intact.
		System.setOut(new PrintStream(chat, true, "UTF-8"));
		try {
			for (Object event : events) {
				Bukkit.getPluginManager().callEvent(event);
			}
		} finally {
			// Restored even when a handler throws.
			System.setOut(console);
		}
		return new BufferedReader(new StringReader(chat.toString("UTF-8"))).lines().collect(Collectors.toList());
	}

	/** The one line that the chat shows for a death message. */
	public static List<String> said(String message) {
		return Collections.singletonList(Main.prefix + message);
	}
}
