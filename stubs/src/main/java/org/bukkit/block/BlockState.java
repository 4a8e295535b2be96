package org.bukkit.block;

/** Stand-in for org.bukkit.block.BlockState: a copy of a block's state, written back by update(). */
public class BlockState {

	protected final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public boolean update() {
		return true;
	}
}
