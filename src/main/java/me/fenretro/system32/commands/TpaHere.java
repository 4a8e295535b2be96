/*
 * Records a teleport-here request on the target's Data object, as type "TPAHERE" plus the
 * requester's name, and tells both players. No teleport happens here.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpaHere implements CommandExecutor{

	private Messages mes = new Messages();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String args[]) {
		
		if(cmd.getName().equalsIgnoreCase("tpahere")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			if(args.length == 1) {
				
				// Permission is checked before sender type, so a console without the permission
				// sees the permission message.
				if(!s.hasPermission("system32.teleport.tpahere")) {
					mes.noPermissions(s);
					return true;
				}
				
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				Player t = Bukkit.getPlayer(args[0]);
				
				// Bukkit.getPlayer looks only at online players and yields null when no one
				// matches.
				if(t == null) {
					mes.notAPlayer(s, args[0]);
					return true;
				}
				
				// A target whose tptoggle flag is set refuses incoming requests.
				if(Data.getData(t).tptoggle) {
					mes.hasTpToggle(s, t.getName());
					return true;
				}
				
				// These writes replace any earlier pending request, so a target holds only one
				// request at a time.
				Data.getData(t).tpType = "TPAHERE";
				Data.getData(t).tpReq = p.getName();
				
				mes.sendTpaHere(s, t.getName());
				mes.gotTpaHere(t, p.getName());
				return true;
			}else {
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		return true;
	}
}
