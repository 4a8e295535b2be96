/*
 * Sets or clears a display name. One argument applies it to the sender, and two apply it to a
 * named online player. The first argument is either the word reset, which passes null to
 * setDisplayName, or a nickname whose ampersand colour codes ColorTranslate.cc converts. Each form
 * has its own permission, and more than two arguments are rejected.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Nickname implements CommandExecutor {
	
	private Messages mes = new Messages();
	private ColorTranslate ct = new ColorTranslate();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("nickname")) {
			
			if (args.length == 0) {
				
				mes.specifyArguments(s);
				return true;
			}
			
			if (args.length == 1)  {
				
				if (!s.hasPermission("system32.nickname")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				if (args[0].equalsIgnoreCase("reset")) {
					p.setDisplayName(null);
					mes.removedNickname(p);
					return true;
				}
				
				// Appending &r resets formatting after the name, so colours chosen in the nickname
				// do not spill into the text that follows it.
				p.setDisplayName(ct.cc(args[0] + "&r"));
				mes.setNickname(p, args[0]);
				return true;
			}
			
			// The nickname comes first and the target second, so "/nickname &aBob Steve" gives
			// Steve the nickname. No player check is made here.
			if (args.length == 2) {
				
				if (!s.hasPermission("system32.nickname.others")) {
					mes.noPermissions(s);
					return true;
				}
				
				Player t = Bukkit.getPlayer(args[1]);
				
				if (t == null) {
					mes.notAPlayer(s, args[1]);
					return true;
				}
				
				if (args[0].equalsIgnoreCase("reset")) {
					t.setDisplayName(null);
					mes.removedNickname(t);
					return true;
				}
				
				t.setDisplayName(ct.cc(args[0] + "&r"));
				mes.setNickname(t, args[0]);
				return true;
			}
			
			else {
				mes.tooManyArguments(s);
				return true;
			}
			
		}
		
		return true;
	}

}
