// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public class Player extends HumanEntity {

	/**
	 * Health never changes here, unlike a Bukkit server, where damage lowers it.
	 */
	private final double health;

	private Player killer;

	private EntityDamageEvent lastDamageCause;

	public Player(String name, double health) {
		super(EntityType.PLAYER, name);
		this.health = health;
	}

	public double getHealth() {
		return health;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent lastDamageCause) {
		this.lastDamageCause = lastDamageCause;
	}
}
