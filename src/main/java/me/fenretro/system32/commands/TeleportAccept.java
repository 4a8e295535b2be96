package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportAccept implements CommandExecutor {

	private Messages mes = new Messages();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("teleportaccept")) {
			
			if (args.length == 0) {
				
				if (!s.hasPermission("system32.teleport.accept")) {
					mes.noPermissions(s);
					return true;
				}
				
				if (!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				
				Player p = (Player) s;
				Data data = Data.getData(p);
				
				// Both fields must be set; a request with only one filled in is treated as no
				// request.
				if ((data.tpReq != null) && (data.tpType != null)){
					
					Player t = Bukkit.getPlayer(data.tpReq);
					if (t == null) {
						mes.notAPlayer(s, data.tpReq);
						// The requester is no longer online, so the request is dropped rather than
						// kept for later.
						data.tpReq = null;
						data.tpType = null;
						return true;
					}
					
					if (data.tpType == "TPA") {
						// The requester asked to come here, so the requester moves to the
						// accepting player.
						t.teleport(p);
						mes.teleportedYouTo(t, p.getName());
						mes.teleportedToYou(s);
						data.tpReq = null;
						data.tpType = null;
						return true;
					}
				
					if (data.tpType == "TPAHERE") {
						// The requester asked the accepter over, so the accepter moves instead.
						p.teleport(t);
						mes.teleportedYouTo(s, t.getName());
						mes.teleportedToYou(t);
						data.tpReq = null;
						data.tpType = null;
						return true;
					}
					
				} else {
					mes.noRequest(s);
					return true;
				}
				
			} else {
				mes.tooManyArguments(s);
				return true;				
			}
			
		}
		
		return true;
		
	}

}
