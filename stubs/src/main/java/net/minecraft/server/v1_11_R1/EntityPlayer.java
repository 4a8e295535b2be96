package net.minecraft.server.v1_11_R1;

/** Stand-in for Minecraft 1.11's EntityPlayer: only the ping, in milliseconds, that the host sets on join. */
public class EntityPlayer {

	public int ping;
}
