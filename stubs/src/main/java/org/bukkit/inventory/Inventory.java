package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

/** Stand-in for org.bukkit.inventory.Inventory: titled slots of item stacks. */
public class Inventory {

	protected final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/** Fills stacks of the same plain item up to 64, then empty slots. */
	public void addItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < items.length && left > 0; i++) {
			if (items[i] == null || items[i].getType() == Material.AIR) {
				items[i] = new ItemStack(item);
				items[i].setAmount(0);
			} else if (items[i].getType() != item.getType() || items[i].getDurability() != item.getDurability()
					|| items[i].hasItemMeta() || item.hasItemMeta()) {
				continue;
			}
			// Every type caps at 64 here and leftovers are dropped, whereas Bukkit uses each
			// material's stack size and returns leftovers.
			int added = Math.min(left, 64 - items[i].getAmount());
			items[i].setAmount(items[i].getAmount() + added);
			left -= added;
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public String toString() {
		Map<Integer, ItemStack> contents = new TreeMap<>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() != Material.AIR) {
				contents.put(i, items[i]);
			}
		}
		return contents.toString();
	}
}
