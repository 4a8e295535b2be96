package org.bukkit.inventory.meta;

/** Stand-in for org.bukkit.inventory.meta.SkullMeta: the owner of a player head. */
public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	public String toString() {
		return super.toString() + (owner != null ? " owner " + owner : "");
	}
}
