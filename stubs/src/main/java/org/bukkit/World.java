package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/** Stand-in for org.bukkit.World: a name, its own time, and the blocks that were set in it (all others are AIR). */
public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private long fullTime;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return fullTime % 24000;
	}

	public void setFullTime(long time) {
		fullTime = time;
	}

	public Block getBlockAt(int x, int y, int z) {
		Block block = blocks.get(x + " " + y + " " + z);
		if (block == null) {
			block = new Block();
			blocks.put(x + " " + y + " " + z, block);
		}
		return block;
	}
}
