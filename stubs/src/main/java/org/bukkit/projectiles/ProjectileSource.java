// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.projectiles;

/** What shoots a projectile: an entity, or a block such as a dispenser. */
public interface ProjectileSource {
}
