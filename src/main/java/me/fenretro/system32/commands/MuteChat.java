/*
 * Toggles the chatMuted flag on the single Data instance, so the mute is one shared state rather
 * than a per-player one. No player check is made, so any sender with the permission, the console
 * included, can flip it.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MuteChat implements CommandExecutor{
	
	private Messages mes = new Messages();
	/**
	 * Obtained once when the executor is built; every toggle writes to that shared instance.
	 */
	private Data data = Data.getInstance();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("mutechat")) {
			
			if (args.length != 0) {
				mes.tooManyArguments(s);
				return true;
			}
			
			if (!s.hasPermission("system32.mutechat")) {
				mes.noPermissions(s);
				return true;
			}
			
			if (data.chatMuted == true) {
				data.chatMuted = false;
				mes.chatUnMuted(s);
				return true;
			}
			if (data.chatMuted == false) {
				data.chatMuted = true;
				mes.chatMuted(s);
				return true;
			}
			
		}
		
		return true;
	}
}
