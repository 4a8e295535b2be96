/*
 * Sends a private message. The first argument names an online player, and the remaining arguments
 * become the text, which is delivered through the Messages helper. Checks run in a fixed order:
 * argument count, permission, player sender, target online, not self, and the target accepting
 * messages. The first failing check replies and returns. After delivery, each side's Data record
 * stores the other's name in lastMessaged.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Message implements CommandExecutor {
	
	private Messages mes = new Messages();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("message")) {
			
			// One argument names a target but gives no text, so it is rejected the same way as
			// none.
			if (args.length == 0 || args.length == 1) {
				mes.specifyArguments(s);
				return true;
			}
			
			if (args.length > 1) {
				if (!s.hasPermission("system32.message")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				if (t == null) {
					mes.invalidArgument(s, args[0]);
					return true;
				}
				
				if (s == t) {
					mes.cantMessageSelf(s);
					return true;
				}
				
				if (!Data.getData(t).msgToggle) {
					mes.privateMessagesDisabled(s);
					return true;
				}
				
				StringBuilder sb = new StringBuilder();
				// Each word gets a trailing space, so "hi there" becomes "hi there " with one
				// extra space at the end.
				for (int i = 1; i < args.length; i++) {
					sb.append(args[i]).append(" ");
				}
				String str = sb.toString();
				
				mes.privateMessage(s, t, str, args[0]);
				
				if (s instanceof Player) {
					Player p = (Player) s;

					Data dataSender = Data.getData(p);
					dataSender.lastMessaged = t.getName();
				}
				
				if (t instanceof Player) {
					
					Data dataTarget = Data.getData(t);
					dataTarget.lastMessaged = s.getName();
				}
				
				return true;
			}
			
		}
		
		return true;
	}
}
