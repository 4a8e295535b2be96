/*
 * Kicks through System32API.kickAll with a reason built from every argument, each followed by a
 * space, and colour-translated by ColorTranslate.cc, or the literal NONE when no argument is
 * given. Only system32.kickall is checked here; which players kickAll spares is decided there, and
 * it also receives the sender.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.API.System32API;
import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Kickall implements CommandExecutor{
	
	private Messages mes = new Messages();
	private ColorTranslate ct = new ColorTranslate();
	private System32API sys32API = new System32API();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("kickall")) {
			if(!s.hasPermission("system32.kickall")) {
				mes.noPermissions(s);
				return true;
			}
			
			String reason = "NONE";
			if(args.length > 0) {
				StringBuilder sb = new StringBuilder();
				for(int i = 0; i < args.length; i++) {
					sb.append(args[i]).append(" ");
				}
				reason = sb.toString();
			}
			sys32API.kickAll(s, ct.cc(reason));
			return true;
		}
		
		
		return true;
	}

}
