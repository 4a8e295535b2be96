/*
 * Lifts a ban kept in the FileCreator data config under the player's UUID. The banned flag is set
 * to false and the unbanTime, banReason and bannedBy keys are removed, then the file is saved.
 * Argument count is checked before permission, so a wrong count is reported even to senders
 * without system32.unban.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Unban implements CommandExecutor{
	
	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String args[]) {
		
		if(cmd.getName().equalsIgnoreCase("unban")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			// Zero arguments were handled just above, so any count other than one here means too
			// many.
			if(args.length != 1) {
				mes.tooManyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.unban")) {
				mes.noPermissions(s);
				return true;
			}
			
			OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
			
			if(t == null) {
				mes.notAPlayer(s, args[0]);
				return true;
			}
			
			// getBoolean returns false for a missing key, so a player never banned also gets the
			// not-banned message.
			if(fc.getData().getBoolean(t.getUniqueId().toString() + ".banned") == false) {
				mes.notBanned(s);
				return true;
			}
			
			fc.getData().set(t.getUniqueId().toString() + ".banned", false);
			// Setting a configuration path to null deletes the key.
			fc.getData().set(t.getUniqueId().toString() + ".unbanTime", null);
			fc.getData().set(t.getUniqueId().toString() + ".banReason", null);
			fc.getData().set(t.getUniqueId().toString() + ".bannedBy", null);
			mes.unBanned(s, t.getName());
			
			// The changes reach disk only through this save, which runs after the message is sent.
			fc.saveData();
		}
		
		return true;
	}
}
