/*
 * Handles the gamemode command by switching a player between creative, survival, adventure and
 * spectator. The argument count picks the path: one argument changes the sender's own mode, two
 * change a named online player's mode, and any other count only sends an error message through
 * Messages. Each mode accepts three case-insensitive aliases. The target is sent the confirmation
 * before the mode is applied.
 */
package me.fenretro.system32.commands;

import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{
	
	private Messages mes = new Messages();
	
	/**
	 * The argument count is checked before any permission, so a sender without permission who
	 * gives no arguments is asked for arguments rather than refused.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("gamemode")) {
			if(args.length == 0) {
				mes.specifyArguments(s);
				return true;
			}
			
			// Changing one's own mode needs the sender to be a Player, since the sender itself is
			// cast and changed.
			if(args.length == 1) {
				if(!s.hasPermission("system32.gamemode")) {
					mes.noPermissions(s);
					return true;
				}
				if(!(s instanceof Player)) {
					mes.notAPlayer(s);
					return true;
				}
				// The aliases are a letter, the full name and a number, so "C", "creative" and "1"
				// all select creative.
				if(args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("creative") || args[0].equalsIgnoreCase("1")) {
					Player p = (Player) s;
					mes.gamemodeSetTo(p, "creative");
					p.setGameMode(GameMode.CREATIVE);
					return true;
				}else if(args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("0")) {
					Player p = (Player) s;
					mes.gamemodeSetTo(p, "survival");
					p.setGameMode(GameMode.SURVIVAL);
					return true;
				}else if(args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("adventure") || args[0].equalsIgnoreCase("2")) {
					Player p = (Player) s;
					mes.gamemodeSetTo(p, "adventure");
					p.setGameMode(GameMode.ADVENTURE);
					return true;
				}else if(args[0].equalsIgnoreCase("sp") || args[0].equalsIgnoreCase("spectator") || args[0].equalsIgnoreCase("3")) {
					Player p = (Player) s;
					mes.gamemodeSetTo(p, "spectator");
					p.setGameMode(GameMode.SPECTATOR);
					return true;
				}else {
					// An unrecognised mode word is echoed back to the sender as given, for example
					// "x" from "/gamemode x".
					mes.invalidArgument(s, args[0]);
					return true;
				}
			}else if(args.length == 2) {
				// This path needs a separate permission and has no Player check, so the console
				// can change another player's mode.
				if(!s.hasPermission("system32.gamemode.others")) {
					mes.noPermissions(s);
					return true;
				}
				// For "/gamemode sp Alex", args[1] is "Alex"; a null result means no online player
				// matched and nothing is changed.
				Player t = Bukkit.getPlayer(args[1]);
				if(t == null) {
					mes.notAPlayer(s, args[1]);
					return true;
				}
				
				if(args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("creative") || args[0].equalsIgnoreCase("1")) {
					mes.gamemodeSetTo(t, "creative");
					t.setGameMode(GameMode.CREATIVE);
					return true;
				}else if(args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("0")) {
					mes.gamemodeSetTo(t, "survival");
					t.setGameMode(GameMode.SURVIVAL);
					return true;
				}else if(args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("adventure") || args[0].equalsIgnoreCase("2")) {
					mes.gamemodeSetTo(t, "adventure");
					t.setGameMode(GameMode.ADVENTURE);
					return true;
				}else if(args[0].equalsIgnoreCase("sp") || args[0].equalsIgnoreCase("spectator") || args[0].equalsIgnoreCase("3")) {
					mes.gamemodeSetTo(t, "spectator");
					t.setGameMode(GameMode.SPECTATOR);
					return true;
				}else {
					mes.invalidArgument(s, args[0]);
					return true;
				}
			}else {
				// Three or more arguments are rejected without checking any permission.
				mes.tooManyArguments(s);
				return true;
			}
		}
		
		
		// Every path returns true, including a command name other than gamemode.
		return true;
	}

}
