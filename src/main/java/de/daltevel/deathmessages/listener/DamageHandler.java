/*
 * Announces a player's death in chat at the moment a hit is predicted to be lethal, before the
 * death event fires. When a damage-by-entity event would drop a player's health to zero or below
 * and no totem is held in either hand, the damager's entity type picks a message template from the
 * plugin config. The word "player" and, for player and projectile kills, "killer" are substituted
 * into that template. It is then color-translated and broadcast with Main.prefix. Main.messageSet
 * is set to 1 so the death listener knows this death is already announced and stays silent.
 */
package de.daltevel.deathmessages.listener;

import de.daltevel.deathmessages.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Registered as a Bukkit listener; keeps no fields of its own and shares state with the death
 * listener only through Main.messageSet.
 */
public class DamageHandler implements Listener{
	
	/**
	 * Runs for every entity-on-entity hit, so most calls return early: non-player victims, and
	 * players who survive or are holding a totem.
	 */
	@EventHandler
	public void onDamage (EntityDamageByEntityEvent event) {
		Entity killer = event.getDamager();
		Entity opfer = event.getEntity();
		// Only players get messages; hits on mobs or other entities are ignored.
		if(!(opfer instanceof Player)) {
			return;
		}
		else if((((Player) opfer).getHealth() - event.getFinalDamage()) <= 0 && ((Player) opfer).getInventory().getItemInMainHand().getType() != Material.TOTEM && ((Player) opfer).getInventory().getItemInOffHand().getType() != Material.TOTEM) {
			// Fallback text, used only if the type is null or a PLAYER-type damager is not a
			// Player instance.
			String msg = opfer.getName() + " wurde getötet";
			if(killer != null) {
				EntityType type = killer.getType();
				if (type != null) {
					// Each mob branch loads a template by config key and replaces every occurrence
					// of the literal substring "player" with the victim's name; zombie, zombie
					// villager and husk share one key.
					if(type == EntityType.ZOMBIE || type == EntityType.ZOMBIE_VILLAGER || type == EntityType.HUSK) {
						msg = Main.instance.getConfig().getString("zombie");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.SKELETON) {
						msg = Main.instance.getConfig().getString("skeleton");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.CREEPER) {
						msg = Main.instance.getConfig().getString("creeper");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.ENDERMAN) {
						msg = Main.instance.getConfig().getString("enderman");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.CAVE_SPIDER || type == EntityType.SPIDER) {
						msg = Main.instance.getConfig().getString("spider");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.ENDER_DRAGON) {
						msg = Main.instance.getConfig().getString("dragon");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.WITCH) {
						msg = Main.instance.getConfig().getString("witch");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.GIANT) {
						msg = Main.instance.getConfig().getString("giant");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.SLIME) {
						msg = Main.instance.getConfig().getString("slime");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.WOLF) {
						msg = Main.instance.getConfig().getString("wolf");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.BLAZE) {
						msg = Main.instance.getConfig().getString("blaze");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.ELDER_GUARDIAN) {
						msg = Main.instance.getConfig().getString("elderguard");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.ENDERMITE) {
						msg = Main.instance.getConfig().getString("endermite");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.EVOKER) {
						msg = Main.instance.getConfig().getString("evoker");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.VEX) {
						msg = Main.instance.getConfig().getString("vex");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.MAGMA_CUBE) {
						msg = Main.instance.getConfig().getString("magmacube");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.POLAR_BEAR) {
						msg = Main.instance.getConfig().getString("polarbear");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.SHULKER) {
						msg = Main.instance.getConfig().getString("shulker");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.SILVERFISH) {
						msg = Main.instance.getConfig().getString("silberfisch");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.VINDICATOR) {
						msg = Main.instance.getConfig().getString("diener");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.WITHER_SKELETON) {
						msg = Main.instance.getConfig().getString("witherskelett");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.PIG_ZOMBIE) {
						msg = Main.instance.getConfig().getString("pigzombie");
						msg = msg.replace("player", opfer.getName());
					}
					else if(type == EntityType.ARROW) {
						Arrow arrow = (Arrow)killer;
						// A shooter that is not an entity, for example a block source, becomes
						// null here and falls to the generic "sonstiges" message.
						Entity shooter = arrow.getShooter() instanceof Entity ? (Entity) arrow.getShooter() : null;
						
						if(shooter == null) {
							msg = Main.instance.getConfig().getString("sonstiges");
							msg = msg.replace("player", opfer.getName());
						}
						else if(shooter.getType() == EntityType.SKELETON) {
							msg = Main.instance.getConfig().getString("skeleton");
							msg = msg.replace("player", opfer.getName());
						}
						else {	
							msg = Main.instance.getConfig().getString("bow");
							msg = msg.replace("player", opfer.getName());
							msg = msg.replace("killer", shooter.getName());
						}
					}
					else if(type == EntityType.PLAYER) {
						if(killer instanceof Player) {
							// The weapon is read from the attacker's main hand at the moment of
							// the hit.
							Material weapon = ((HumanEntity) killer).getInventory().getItemInMainHand().getType();
							if(weapon != null) {
								if(weapon.equals(Material.DIAMOND_SWORD) || weapon.equals(Material.WOOD_SWORD) || weapon.equals(Material.STONE_SWORD) || weapon.equals(Material.IRON_SWORD) || weapon.equals(Material.GOLD_SWORD)) {
									msg = Main.instance.getConfig().getString("sword");
									msg = msg.replace("player", opfer.getName());
									msg = msg.replace("killer", killer.getName());
								}
								else if(weapon.equals(Material.AIR)) {
									msg = Main.instance.getConfig().getString("fist");
									msg = msg.replace("player", opfer.getName());
									msg = msg.replace("killer", killer.getName());
								}
								else if(weapon.equals(Material.DIAMOND_AXE) || weapon.equals(Material.WOOD_AXE) || weapon.equals(Material.STONE_AXE) || weapon.equals(Material.IRON_AXE) || weapon.equals(Material.GOLD_AXE)) {
									msg = Main.instance.getConfig().getString("axe");
									msg = msg.replace("player", opfer.getName());
									msg = msg.replace("killer", killer.getName());
								}
								else if(weapon.equals(Material.DIAMOND_PICKAXE) || weapon.equals(Material.WOOD_PICKAXE) || weapon.equals(Material.STONE_PICKAXE) || weapon.equals(Material.IRON_PICKAXE) || weapon.equals(Material.GOLD_PICKAXE)) {
									msg = Main.instance.getConfig().getString("pickaxe");
									msg = msg.replace("player", opfer.getName());
									msg = msg.replace("killer", killer.getName());
								}
								else if(weapon.equals(Material.DIAMOND_SPADE) || weapon.equals(Material.WOOD_SPADE) || weapon.equals(Material.STONE_SPADE) || weapon.equals(Material.IRON_SPADE) || weapon.equals(Material.GOLD_SPADE)) {
									msg = Main.instance.getConfig().getString("spade");
									msg = msg.replace("player", opfer.getName());
									msg = msg.replace("killer", killer.getName());
								}
								else {
									msg = Main.instance.getConfig().getString("else");
									msg = msg.replace("player", opfer.getName());
									msg = msg.replace("killer", killer.getName());
								}
							}
						}		
					}
					else if(type == EntityType.SPLASH_POTION || type == EntityType.LINGERING_POTION) {
						// Returns before the flag is set, so the death listener announces these
						// deaths from the damage cause instead, for example MAGIC through the
						// "magie" key.
						return;
					}
					else {
						// Every damager type not matched above, such as other projectiles, uses
						// "sonstiges".
						msg = Main.instance.getConfig().getString("sonstiges");
						msg = msg.replace("player", opfer.getName());
					}
				}
				// Color codes written with '&' are translated after substitution, so they apply to
				// the whole finished text.
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				Bukkit.broadcastMessage(Main.prefix + msg);
				// Marks this death as announced; the death listener checks and then resets this
				// flag.
				Main.messageSet = 1;
			}
		}
	}
}
