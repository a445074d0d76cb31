// Stand-in for the Minecraft server: does the server's part for one start of the plug-in, not the real server.
package example;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads the plug-in jar given as argument, enables it, and lets one player be killed by a zombie and another fall. */
public class ServerStart {

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ServerStart.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();

		Player steve = new Player("Steve", 4);
		EntityDamageByEntityEvent bite = new EntityDamageByEntityEvent(new Entity(EntityType.ZOMBIE, "Zombie"), steve, DamageCause.ENTITY_ATTACK, 5);
		Bukkit.getPluginManager().callEvent(bite);
		steve.setLastDamageCause(bite);
		die(steve);

		Player alex = new Player("Alex", 3);
		alex.setLastDamageCause(new EntityDamageEvent(alex, DamageCause.FALL, 3));
		die(alex);
	}

	private static void die(Player player) {
		PlayerDeathEvent death = new PlayerDeathEvent(player, player.getName() + " died");
		Bukkit.getPluginManager().callEvent(death);
		if (death.getDeathMessage() != null && !death.getDeathMessage().isEmpty()) {
			Bukkit.broadcastMessage(death.getDeathMessage());
		}
	}
}
