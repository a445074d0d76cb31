// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The server's chat: written to the console. */
	public static void broadcastMessage(String message) {
		// Only prints; Bukkit sends it to online players and returns a count.
		System.out.println(message);
	}
}
