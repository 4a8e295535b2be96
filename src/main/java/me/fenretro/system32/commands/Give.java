/*
 * Puts a stack of a named material into a player's inventory. Two arguments give to the sender,
 * three give to the player named third, and fewer or more only produce an error message. The
 * material name is upper-cased and looked up as a Material constant, and the amount is parsed as
 * an int; any exception from building or adding the stack is turned into an invalid-argument
 * message.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.IsIntCheck;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Give implements CommandExecutor{
	
	private IsIntCheck isIntCheck = new IsIntCheck();
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("give")) {
			// Zero or one argument both lack either the material or the amount.
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}else if(args.length == 1) {
				mes.specifyArguments(s);
				return true;
			}else if(args.length == 2) {
				if(!s.hasPermission("system32.give")) {
					mes.noPermissions(s);
					return true;
				}
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				Player p = (Player) s;
				try {
					// For "/give dirt 5", "DIRT" is looked up and a stack of 5 is added.
					p.getInventory().addItem(new ItemStack(Material.valueOf(args[0].toUpperCase()), Integer.parseInt(args[1])));
				} catch (Exception exc) {
					// If isInt accepts the amount, the material is blamed, otherwise the amount:
					// for "/give dirt x" the reported argument is "x".
					mes.invalidArgument(s, isIntCheck.isInt(args[1]) ? args[0] : args[1]);
					return true;
				}
				mes.gaveYou(s, args[0].toLowerCase());
				return true;
			}else if(args.length == 3) {
				if(!s.hasPermission("system32.give.others")) {
					mes.noPermissions(s);
					return true;
				}
				// The receiver is the third argument, as in "/give stone 3 Alex"; null means no
				// online player matched.
				Player t = Bukkit.getPlayer(args[2]);
				if(t == null) {
					mes.notAPlayer(s, args[2]);
					return true;
				}
				try {
					t.getInventory().addItem(new ItemStack(Material.valueOf(args[0].toUpperCase()), Integer.parseInt(args[1])));
				} catch (Exception exc) {
					mes.invalidArgument(s, isIntCheck.isInt(args[1]) ? args[0] : args[1]);
					return true;
				}
				// The confirmation goes to the receiver, not to the sender who ran the command.
				mes.gaveYou(t, args[0].toLowerCase());
				return true;
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		
		return true;
	}

}
