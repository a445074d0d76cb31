/*
 * Checks the death lines the plug-in broadcasts when an entity's damage kills a player, driving it
 * only through damage events passed to the plugin manager. Each test aims an
 * EntityDamageByEntityEvent at Steve, whose health of 4 makes 4 damage exactly lethal, and
 * compares the captured chat lines with the single prefixed line from said().
 */
package de.daltevel.deathmessages.listener;

import static de.daltevel.deathmessages.Server.said;
import static org.junit.Assert.assertEquals;

import de.daltevel.deathmessages.Server;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.projectiles.ProjectileSource;
import org.junit.BeforeClass;
import org.junit.Test;

public class DamageHandlerTest {

	/**
	 * A field, so JUnit builds a new Steve for each test and the totem set below stays in one
	 * test.
	 */
	private final Player steve = new Player("Steve", 4);

	@BeforeClass
	public static void enable() throws IOException {
		Server.enable();
	}

	/** Damage by the damager that leaves Steve with exactly no health. */
	private List<String> kill(Entity damager) throws IOException {
		return Server.call(new EntityDamageByEntityEvent(damager, steve, DamageCause.ENTITY_ATTACK, 4));
	}

	private List<String> killByAlexHolding(Material item) throws IOException {
		Player alex = new Player("Alex", 20);
		alex.getInventory().setItemInMainHand(new ItemStack(item));
		return kill(alex);
	}

	@Test
	public void killByAnEntityBroadcastsItsText() throws IOException {
		assertEquals(said("Steve wurde von einem Zombie getötet"), kill(new Entity(EntityType.ZOMBIE, "Zombie")));
		// Primed TNT has no text of its own, so the generic line is expected.
		assertEquals(said("Steve ist gestorben"), kill(new Entity(EntityType.PRIMED_TNT, "TNT")));
	}

	@Test
	public void arrowIsTheSkeletonsOrABowShotByItsShooter() throws IOException {
		// An arrow is told by its shooter; a shooter that is no entity falls back to the generic
		// line.
		assertEquals(said("Steve wurde von einem Skelett erschossen"), kill(new Arrow(new Entity(EntityType.SKELETON, "Skeleton"))));
		assertEquals(said("Steve wurde von Alex erschossen"), kill(new Arrow(new Player("Alex", 20))));
		assertEquals(said("Steve ist gestorben"), kill(new Arrow(new ProjectileSource() {})));
	}

	@Test
	public void playerKillIsToldByTheItemInTheMainHand() throws IOException {
		assertEquals(said("Steve wurde von Alex erstochen"), killByAlexHolding(Material.IRON_SWORD));
		// Air in the main hand, the inventory's default, is the bare-fist case.
		assertEquals(said("Steve wurde von Alex zu Tode geprügelt"), killByAlexHolding(Material.AIR));
		assertEquals(said("Steve wurde von Alex mit einer Axt erschlagen"), killByAlexHolding(Material.DIAMOND_AXE));
		assertEquals(said("Steve wurde von Alex getötet"), killByAlexHolding(Material.STICK));
	}

	@Test
	public void potionSurvivedDamageAndOtherVictimsGiveNothing() throws IOException {
		Entity zombie = new Entity(EntityType.ZOMBIE, "Zombie");
		assertEquals(Collections.emptyList(), kill(new Entity(EntityType.SPLASH_POTION, "Potion")));
		assertEquals(Collections.emptyList(), Server.call(new EntityDamageByEntityEvent(zombie, steve, DamageCause.ENTITY_ATTACK, 3)));
		// Raw damage 5 would kill, but final damage 3 leaves 1 health, so the final damage must be
		// what counts.
		assertEquals(Collections.emptyList(), Server.call(new EntityDamageByEntityEvent(zombie, steve, DamageCause.ENTITY_ATTACK, 5, 3)));
		// The totem stays for the rest of this test, so the zombie's lethal 4 damage is expected
		// to be survived.
		steve.getInventory().setItemInOffHand(new ItemStack(Material.TOTEM));
		assertEquals(Collections.emptyList(), kill(zombie));
		// Reversed roles: a zombie victim gives nothing even at 40 damage.
		assertEquals(Collections.emptyList(), Server.call(new EntityDamageByEntityEvent(steve, zombie, DamageCause.ENTITY_ATTACK, 40)));
	}
}
