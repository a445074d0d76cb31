// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, double damage) {
		this(damager, damagee, cause, damage, damage);
	}

	/**
	 * Final damage is given outright; Bukkit computes it from damage modifiers.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, double damage, double finalDamage) {
		super(damagee, cause, damage, finalDamage);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
