package org.bukkit;

/** Stand-in for org.bukkit.Material: the 1.11 ids and durabilities of the materials that System32 and its README use. */
public enum Material {
	AIR(0, 0), STONE(1, 0), DIRT(3, 0), SIGN_POST(63, 0), WALL_SIGN(68, 0), STAINED_GLASS_PANE(160, 0),
	DIAMOND(264, 0), DIAMOND_SWORD(276, 1561), DIAMOND_HELMET(310, 363), SIGN(323, 0),
	SKULL_ITEM(397, 0);

	private final int id;
	private final short maxDurability;

	Material(int id, int maxDurability) {
		this.id = id;
		this.maxDurability = (short) maxDurability;
	}

	@Deprecated
	public int getId() {
		return id;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	public boolean isBlock() {
		return id < 256;
	}
}
