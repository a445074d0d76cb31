// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Not cancellable and damage is fixed, unlike Bukkit's event.
 */
public class EntityDamageEvent {

	private final Entity entity;

	private final DamageCause cause;

	private final double damage;

	private final double finalDamage;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		this(entity, cause, damage, damage);
	}

	/** The final damage is what is left of the damage after armour and other protection. */
	public EntityDamageEvent(Entity entity, DamageCause cause, double damage, double finalDamage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
		this.finalDamage = finalDamage;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}

	public double getFinalDamage() {
		return finalDamage;
	}

	public enum DamageCause {
		FALL, DRAGON_BREATH, DROWNING, FALLING_BLOCK, FLY_INTO_WALL, SUFFOCATION, FIRE, FIRE_TICK, LAVA,
		LIGHTNING, MAGIC, VOID, THORNS, STARVATION, SUICIDE, POISON, HOT_FLOOR,
		ENTITY_ATTACK, ENTITY_SWEEP_ATTACK, BLOCK_EXPLOSION, CONTACT, CRAMMING, CUSTOM, ENTITY_EXPLOSION,
		MELTING, PROJECTILE, WITHER
	}
}
