package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for org.bukkit.inventory.PlayerInventory: 36 slots, the main hand being the first, and four armour slots. */
public class PlayerInventory extends Inventory {

	private ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack getItemInMainHand() {
		return items[0] == null ? new ItemStack(Material.AIR) : items[0];
	}

	public void setItemInMainHand(ItemStack item) {
		items[0] = item;
	}

	public ItemStack getHelmet() {
		return armor[3];
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = helmet;
	}

	public void setArmorContents(ItemStack[] items) {
		armor = items.clone();
	}
}
