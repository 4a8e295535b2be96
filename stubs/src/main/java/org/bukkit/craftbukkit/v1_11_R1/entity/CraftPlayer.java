package org.bukkit.craftbukkit.v1_11_R1.entity;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.Server;
import org.bukkit.entity.Player;

/** Stand-in for CraftBukkit 1.11's CraftPlayer: every player of the stand-in host is one; its handle holds the ping. */
public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(Server server, String name, int ping) {
		super(server, name);
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
