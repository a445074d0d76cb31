// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.event;

public interface Listener {
}
