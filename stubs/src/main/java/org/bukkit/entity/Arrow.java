// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Arrow extends Entity {

	private final ProjectileSource shooter;

	public Arrow(ProjectileSource shooter) {
		super(EntityType.ARROW, "Arrow");
		this.shooter = shooter;
	}

	public ProjectileSource getShooter() {
		return shooter;
	}
}
