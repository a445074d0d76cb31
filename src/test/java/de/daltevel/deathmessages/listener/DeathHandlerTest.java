/*
 * Checks the line broadcast on a player's death, chosen by the last damage cause set on Alex; with
 * 3 health and 3 damage, every cause here is lethal.
 */
package de.daltevel.deathmessages.listener;

import static de.daltevel.deathmessages.Server.said;
import static org.junit.Assert.assertEquals;

import de.daltevel.deathmessages.Server;

import java.io.IOException;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class DeathHandlerTest {

	private final Player alex = new Player("Alex", 3);

	@BeforeClass
	public static void enable() throws IOException {
		Server.enable();
	}

	@Test
	public void fallDeathBroadcastsTheFallTextInsteadOfTheServersMessage() throws IOException {
		alex.setLastDamageCause(new EntityDamageEvent(alex, DamageCause.FALL, 3));
		PlayerDeathEvent death = new PlayerDeathEvent(alex, "Alex fell from a high place");
		assertEquals(said("Alex ist zu Tode gestürzt"), Server.call(death));
		// The start stub broadcasts only a non-empty death message, so an empty one keeps the
		// server's own line out of chat.
		assertEquals("", death.getDeathMessage());
	}

	@Test
	public void killByAnEntityIsBroadcastOnceAndTheNextDeathAgain() throws IOException {
		EntityDamageByEntityEvent bite = new EntityDamageByEntityEvent(new Entity(EntityType.ZOMBIE, "Zombie"), alex, DamageCause.ENTITY_ATTACK, 3);
		alex.setLastDamageCause(bite);
		// The bite comes before the death, as in the start stub, yet only one line is expected.
		assertEquals(said("Alex wurde von einem Zombie getötet"), Server.call(bite, new PlayerDeathEvent(alex, "Alex was slain by Zombie")));

		alex.setLastDamageCause(new EntityDamageEvent(alex, DamageCause.BLOCK_EXPLOSION, 3));
		// Block explosion has no text of its own, so the generic line is expected.
		assertEquals(said("Alex ist gestorben"), Server.call(new PlayerDeathEvent(alex, "Alex was blown up")));
	}
}
