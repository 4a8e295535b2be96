/*
 * Toggles a named online player's frozen flag in their Data record, tells both the target and the
 * sender, and opens or closes the freeze inventory to match. The checks run in a fixed order:
 * argument count, sender permission, target lookup, then the target's override permission. The
 * first check that fails sends its message and stops the command.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FreezeGUI;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Freeze implements CommandExecutor{
	
	private Messages mes = new Messages();
	private FreezeGUI fg = FreezeGUI.getInstance();
	
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("freeze")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			// Any count other than exactly one name is rejected here; the empty case was already
			// handled above.
			if(!(args.length == 1)) {
				mes.tooManyArguments(s);
				return true;
			}
			
			if(!s.hasPermission("system32.freeze")) {
				mes.noPermissions(s);
				return true;
			}
			
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null) {
				mes.notAPlayer(s, args[0]);
				return true;
			}
			
			// A target holding the override permission can never be frozen or unfrozen, even by a
			// sender allowed to freeze.
			if(t.hasPermission("system32.freeze.override")) {
				mes.hasOverride(s);
				return true;
			}
			
			Data data = Data.getData(t);
			if(data.frozen) {
				data.frozen = false;
				mes.youHaveBeen(t, "unfrozen");
				mes.youHave(s, t, "unfrozen");
				t.closeInventory();
				return true;
			}else if(!data.frozen) {
				data.frozen = true;
				mes.youHaveBeen(t, "frozen");
				mes.youHave(s, t, "frozen");
				// The GUI is rebuilt through prepareFreezeGUI before each open.
				fg.prepareFreezeGUI();
				t.openInventory(fg.freezeGUI);
				return true;
			}
		}
		
		
		return true;
	}

}
