/*
 * Sets a per-player time of day for the sender or for a named online player. The first argument
 * may be reset, day, night or a whole number checked by IsIntCheck. Day maps to 1000 ticks and
 * night to 16000. Each is applied with relative set to false, so the player's time stays fixed
 * instead of following the world clock. The one-argument form needs a player sender; the
 * two-argument form takes the target second and has its own permission.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.IsIntCheck;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerTime implements CommandExecutor{
	
	private IsIntCheck isIntCheck = new IsIntCheck();
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("playertime")) {
			
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if (args.length == 1) {
				
				if (!s.hasPermission("system32.playertime")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				if (args[0].equalsIgnoreCase("reset")) {
					p.resetPlayerTime();
					mes.playertimeReset(s);
					return true;
				}
				
				if (args[0].equalsIgnoreCase("day")) {
					p.setPlayerTime(1000, false);
					mes.playertimeSet(s, args[0].toLowerCase());
					return true;
				}
				
				if (args[0].equalsIgnoreCase("night")) {
					p.setPlayerTime(16000, false);
					mes.playertimeSet(s, args[0].toLowerCase());
					return true;
				}
				
				// A numeric argument such as "6000" passes isInt and is parsed by new Long into
				// 6000 ticks. Anything else falls to the invalid-argument reply.
				if (isIntCheck.isInt(args[0]) == true) {
					long time = new Long(args[0]);
					p.setPlayerTime(time, false);
					mes.playertimeSet(s, args[0].toLowerCase());
					return true;
				}
				
				else {
					mes.invalidArgument(s, args[0]);
					return true;
				}
				
			}
			
			if (args.length == 2) {
				
				if (!s.hasPermission("system32.playertime.others")) {
					mes.noPermissions(s);
					return true;
				}
				
				Player t = Bukkit.getPlayer(args[1]);
				
				if (t == null) {
					mes.notAPlayer(s, args[1]);
					return true;
				}
				
				if (args[0].equalsIgnoreCase("reset")) {
					t.resetPlayerTime();
					// In the two-argument form, confirmations are sent to the target whose time
					// changed. The invalid-argument reply below still goes to the sender.
					mes.playertimeReset(t);
					return true;
				}
				
				if (args[0].equalsIgnoreCase("day")) {
					t.setPlayerTime(1000, false);
					mes.playertimeSet(t, args[0].toLowerCase());
					return true;
				}
				
				if (args[0].equalsIgnoreCase("night")) {
					t.setPlayerTime(16000, false);
					mes.playertimeSet(t, args[0].toLowerCase());
					return true;
				}
				
				if (isIntCheck.isInt(args[0]) == true) {
					long time = new Long(args[0]);
					t.setPlayerTime(time, false);
					mes.playertimeSet(t, args[0].toLowerCase());
					return true;
				}
				
				else {
					mes.invalidArgument(s, args[0]);
					return true;
				}
				
			}
			
			else {
				mes.tooManyArguments(s);
				return true;
			}
			
		}
		
		return true;
	}
	

}
