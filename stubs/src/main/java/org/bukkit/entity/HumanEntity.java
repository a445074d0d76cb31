// Stand-in for the Minecraft server's Bukkit API: not the real server.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity {

	private final PlayerInventory inventory = new PlayerInventory();

	public HumanEntity(EntityType type, String name) {
		super(type, name);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
