/*
 * Sets a player's walk or fly speed from a whole number between -10 and 10, divided by ten. With
 * one argument the sender changes their own speed. With two, the second argument names an online
 * target and a separate permission is needed. Whether that player is on the ground at that moment
 * decides whether walk or fly speed changes.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.IsIntCheck;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Speed implements CommandExecutor {

	private IsIntCheck isIntCheck = new IsIntCheck();
	private Messages mes = new Messages();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("speed")) {
			
			if (args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}	
			
			if (args.length == 1) {
				
				if (!s.hasPermission("system32.speed")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				
				// isInt runs first, so parseInt is only reached for a valid integer. The bounds
				// are inclusive: "10" and "-10" pass, while "11" is rejected.
				if ((!isIntCheck.isInt(args[0]))||(Integer.parseInt(args[0]) > 10)||(Integer.parseInt(args[0]) < -10)) {
					mes.invalidArgument(s, args[0]);
					return true;
				}
				
				if (p.isOnGround()) {
					// The number becomes a fraction: "5" gives 5.0/10 = 0.5 and "-10" gives -1.0.
					p.setWalkSpeed(Float.valueOf(args[0])/10.0F);
					mes.speedIsNow(s, "walkspeed", args[0]);
					return true;
				}
				if (!p.isOnGround()) {
					p.setFlySpeed(Float.valueOf(args[0])/10.0F);
					mes.speedIsNow(s, "flyspeed", args[0]);
					return true;
				}

			} 
			
			// This is only reached with two or more arguments, because every path in the
			// one-argument branch returns.
			if (args.length != 2) {
				mes.tooManyArguments(s);
				return true;
			}
			
			if (!s.hasPermission("system32.speed.others")) {
				mes.noPermissions(s);
				return true;
			} 
			
			Player t = Bukkit.getPlayer(args[1]);
			if (t == null) {
				mes.notAPlayer(s, args[1]);
				return true;
			}
			
			// The amount is checked only after the permission and target lookups, so those
			// messages come before an invalid-number message.
			if ((!isIntCheck.isInt(args[0]))||(Integer.parseInt(args[0]) > 10)||(Integer.parseInt(args[0]) < -10)) {
				mes.invalidArgument(s, args[0]);
				return true;
			}
			
			if (t.isOnGround()) {
				t.setWalkSpeed(Float.valueOf(args[0])/10.0F);
				// The confirmation goes to the target rather than to the sender.
				mes.speedIsNow(t, "walkspeed", args[0]);
				return true;
			}
			
			if (!t.isOnGround()) {
				t.setFlySpeed(Float.valueOf(args[0])/10.0F);
				mes.speedIsNow(t, "flyspeed", args[0]);
				return true;
			}
			
		}
		
		return true;
		
	}

}
