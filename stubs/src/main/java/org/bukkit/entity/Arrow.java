// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.entity;

public class Arrow extends Entity {

	private final Entity shooter;

	public Arrow(Entity shooter) {
		super(EntityType.ARROW, "Arrow");
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
