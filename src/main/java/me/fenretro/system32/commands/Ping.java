/*
 * Reports the connection latency of the sender or of a named online player. getPing casts the
 * Bukkit Player to the CraftBukkit CraftPlayer and reads the ping field of the server-side
 * EntityPlayer. This ties the class to the v1_11_R1 server classes it imports. Reading your own
 * ping needs a player sender; reading another's works from any sender holding the others
 * permission. Two or more arguments reach the final return without a reply.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Messages;

import net.minecraft.server.v1_11_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor{
	
	private Messages mes = new Messages();
	private ColorTranslate ct = new ColorTranslate();
	
	public int getPing(Player p) {
		// The cast only holds when the Player comes from a CraftBukkit server; getHandle then
		// gives the underlying server entity.
		CraftPlayer cp = (CraftPlayer) p;
		EntityPlayer ep = cp.getHandle();
		return ep.ping;
	}
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("ping")) {
			
			if (args.length == 0) {
				if (!s.hasPermission("system32.ping")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				int ping = getPing(p);
				p.sendMessage(ct.cc("&c&lYour ping is: " + ping));
				return true;
			}
			
			if (args.length == 1) {
				if (!s.hasPermission("system32.ping.others")) {
					mes.noPermissions(s);
					return true;
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				
				if (t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				
				int ping = getPing(t);
				// The "&c&l" after the display name restores red bold, because the name may carry
				// its own colours or a reset.
				s.sendMessage(ct.cc("&c&lThe ping from " + t.getDisplayName() + " &c&lis: " + ping));
				return true;
			}
			
			
		}
		
		return true;
	}


}
