// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

/**
 * Every entity is a ProjectileSource here; in Bukkit only living entities are.
 */
public class Entity implements ProjectileSource {

	private final EntityType type;

	private final String name;

	public Entity(EntityType type, String name) {
		this.type = type;
		this.name = name;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return name;
	}
}
