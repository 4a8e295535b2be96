package org.bukkit.block;

import org.bukkit.Material;

/** Stand-in for org.bukkit.block.Block: a block's type and, for signs, its four lines. */
public class Block {

	private Material type = Material.AIR;
	String[] lines = { "", "", "", "" };

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public BlockState getState() {
		return type == Material.SIGN || type == Material.SIGN_POST || type == Material.WALL_SIGN ? new Sign(this) : new BlockState(this);
	}

	public String toString() {
		return getState() instanceof Sign ? type + " " + String.join("|", lines) : type.toString();
	}
}
