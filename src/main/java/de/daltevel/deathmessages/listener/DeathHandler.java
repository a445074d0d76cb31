/*
 * Replaces the server's default death message with config-driven text chosen by the player's last
 * damage cause. It blanks the vanilla message and reads getLastDamageCause to map environmental
 * causes to config keys. Causes from attacking entities only get the "sonstiges" key when the
 * killer is not a player. Before broadcasting, it checks Main.messageSet. A value of 1 means
 * DamageHandler already announced this death, so nothing is sent and the flag is reset to 0.
 */
package de.daltevel.deathmessages.listener;

import de.daltevel.deathmessages.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathHandler implements Listener {
	
	@EventHandler
	public void onEntityDeath (PlayerDeathEvent event) {
		// Cleared first, even for paths that broadcast nothing, so the vanilla message never
		// appears.
		event.setDeathMessage("");
		if(event.getEntity() instanceof Player) {
			Player opfer = event.getEntity();
			// The killer is only consulted in the entity-cause branch to tell player kills apart.
			Player killer = opfer.getKiller();
			if(opfer != null) {
				// Without a recorded last damage cause nothing is broadcast, and Main.messageSet
				// is left unchanged.
				EntityDamageEvent damageEvent = opfer.getLastDamageCause();
				if(damageEvent != null) {
					DamageCause reason = damageEvent.getCause();
					String msg = "";
					if(reason != null) {
						if(reason == DamageCause.FALL) {
							// Unlike DamageHandler, colors are translated before the name is
							// inserted, so only template codes become colors.
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("fall"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.DRAGON_BREATH) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("dragonbreath"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.DROWNING) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("drowning"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.FALLING_BLOCK) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("fallingblock"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.FLY_INTO_WALL) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("elytra"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.SUFFOCATION) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("suffocation"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.FIRE || reason == DamageCause.FIRE_TICK) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("fire"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.LAVA) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("lava"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.LIGHTNING) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("lightning"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.MAGIC) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("magie"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.VOID) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("void"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.THORNS) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("thorns"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.STARVATION) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("starvation"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.SUICIDE) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("suicide"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.POISON) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("poison"));
							msg = msg.replace("player", opfer.getName());
						}
						else if(reason == DamageCause.HOT_FLOOR) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("magma"));
							msg = msg.replace("player", opfer.getName());
						}
						else if((reason == DamageCause.ENTITY_ATTACK || reason == DamageCause.ENTITY_SWEEP_ATTACK || reason == DamageCause.BLOCK_EXPLOSION || reason == DamageCause.CONTACT || reason == DamageCause.CRAMMING || reason == DamageCause.CUSTOM || reason == DamageCause.ENTITY_EXPLOSION || reason == DamageCause.MELTING || reason == DamageCause.PROJECTILE || reason == DamageCause.WITHER) && !(killer instanceof Player)) {
							msg = ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("sonstiges"));
							msg = msg.replace("player", opfer.getName());
						}			
						// Zero means DamageHandler did not announce this death; a cause matching
						// no branch broadcasts the prefix followed by an empty msg.
						if(Main.messageSet == 0) {
							Bukkit.broadcastMessage(Main.prefix + msg);
							return;
						}
						// Resets the flag so the next death is judged afresh; the message built
						// above is discarded in this case.
						Main.messageSet = 0;
						return;
					}
				}	
			}
		}
	}
}
