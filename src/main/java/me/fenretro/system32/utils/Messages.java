/*
 * Builds and sends the plugin's chat feedback: each method joins one of five prefixes from the
 * plugin config with fixed text and call arguments, passes the result through cc.cc, and delivers
 * it. Most methods reply only to the given sender; a few loop over online players filtered by
 * permission, or broadcast to the whole server. The prefixes are read once, when the object is
 * built, while the MOTD and rules lists are read from the config on each call. Command code gets
 * the shared instance through getInstance and calls the method that matches its outcome.
 */
package me.fenretro.system32.utils;

import java.util.List;

import me.fenretro.system32.System32;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no state besides the cached prefixes, so each call only formats text and sends it; apart
 * from the config reads in motdSend and sendRules, nothing here changes plugin data.
 */
public class Messages {
	
	/**
	 * Shared instance handed out by getInstance; callers rely on something storing an object here
	 * before they ask for it.
	 */
	public static Messages mes;
	
	private ColorTranslate cc = new ColorTranslate();
	/**
	 * Must stay declared above the prefix fields: field initializers run in textual order, so the
	 * config reads below need sys32 already set.
	 */
	private System32 sys32 = System32.getInstance();

	public static Messages getInstance() {
		return mes;
	}
	
	
	
	/**
	 * All five prefixes are read once, in the constructor; a later config change only shows up in
	 * messages from a newly built Messages. Methods that report refusals or failures use this one,
	 * and the rest use prefix.
	 */
	String error = sys32.getConfig().getString("ErrorPrefix");
	String prefix = sys32.getConfig().getString("RegularPrefix");
	String broadcastPrefix =sys32.getConfig().getString("BroadcastPrefix");
	String staffc = sys32.getConfig().getString("StaffChatPrefix");
	String commandSpy = sys32.getConfig().getString("CommandSpyPrefix");
	/**
	 * Overloaded with the two-argument version below, which reports an unknown target name instead
	 * of a console sender.
	 */
	public void notAPlayer(CommandSender s) {
		s.sendMessage(cc.cc(error+"Only players can execute this command!"));
		}
	public void noPermissions(CommandSender s) {
		s.sendMessage(cc.cc(error+"You dont have permissions to execute this command"));
	}
	public void notAPlayer(CommandSender s, String target) {
		s.sendMessage(cc.cc(error+"Could not find "+target));
	}
	public void tooManyArguments(CommandSender s) {
		s.sendMessage(cc.cc(error+"You provided too many arguments! Please remove some"));
	}
	public void removed(CommandSender s, String removed) {
		s.sendMessage(cc.cc(prefix+"Removed "+removed));
	}
	public void specifyArguments(CommandSender s) {
		s.sendMessage(cc.cc(error+"Please specify more arguments!"));
	}
	public void warpDoesNotExist(CommandSender s, String warp) {
		s.sendMessage(cc.cc(error+"The warp "+warp +" does not exist!"));
	}
	public void warpHasBeenRemoved(CommandSender s, String warp) {
		s.sendMessage(cc.cc(prefix+"The warp " +warp+" has been removed!"));
	}
	public void youHaveBeen(CommandSender s, String what) {
		s.sendMessage(cc.cc(prefix+"You have been "+what));
	}
	public void enabled(CommandSender s, String what) {
		s.sendMessage(cc.cc(prefix+"Enabled "+what));
	}
	public void disabled(CommandSender s, String what) {
		s.sendMessage(cc.cc(prefix+"Disabled "+what));
	}
	public void gamemodeSetTo(CommandSender s , String to) {
		s.sendMessage(cc.cc(prefix+"Gamemode has been set to "+to));
	}
	public void invalidArgument(CommandSender s, String argument) {
		s.sendMessage(cc.cc(error+"The argument "+argument+" does not exist"));
	}
	public void gaveYou(CommandSender s, String item) {
		s.sendMessage(cc.cc(prefix+"Gave you a "+item));
	}
	public void noHat(CommandSender s) {
		s.sendMessage(cc.cc(error+"You don't have a hat!"));
	}
	public void noItemInHand(CommandSender s) {
		s.sendMessage(cc.cc(error+"You don't have an item in your hand!"));
	}
	public void removedHat(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Removed your hat!"));
	
	}
	public void newHat(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"You now have a new hat!"));
	}
	/**
	 * Needed because Material.getId is deprecated in Bukkit; the numeric id is printed next to the
	 * material name.
	 */
	@SuppressWarnings("deprecation")
	public void itemInfo(CommandSender s, ItemStack item) {
		s.sendMessage(cc.cc(prefix+"Item: "+item.getType()+ " - "+item.getType().getId()));
		// Blocks and items without durability skip the second line. Uses left is max durability
		// minus damage taken: a tool with max 250 and durability value 10 shows 240 uses left.
		if(!(item.getType().isBlock()) && item.getType().getMaxDurability() > 0) {
			s.sendMessage(cc.cc(prefix +"This item has "+(item.getType().getMaxDurability()-item.getDurability()) + " uses left."));
		}
	
	}
	public void playertimeReset(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Your playertime has been reset"));
	}
	public void playertimeSet(CommandSender s, String to) {
		s.sendMessage(cc.cc(prefix+"Your playertime has been set to "+to));
	}
	/**
	 * Sends five separate lines (a header, then X, Y, Z and the world name), all with the regular
	 * prefix; the coordinates are printed as doubles.
	 */
	public void locationInfo(CommandSender s, Location ploc) {
		s.sendMessage(cc.cc(prefix+"Your location:"));
		s.sendMessage(cc.cc(prefix+"lX: "+ ploc.getX()));
		s.sendMessage(cc.cc(prefix+"Y: "+ ploc.getY()));
		s.sendMessage(cc.cc(prefix+"Z: "+ ploc.getZ()));
		s.sendMessage(cc.cc(prefix+"World: "+ ploc.getWorld().getName()));
	}
	public void repairedItem(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Repaired item in hand!"));
		
	}
	public void spawnHasSet(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Spawn has been set!"));
	}
	public void createdWarp(CommandSender s, String warpname) {
		s.sendMessage(cc.cc(prefix+"Warp " +warpname +" has been created"));
	}
	public void gaveSkull(CommandSender s, String name) {
		s.sendMessage(cc.cc(prefix+"Gave you a skull from "+name));
	}
	public void noSpawn(CommandSender s) {
		s.sendMessage(cc.cc(error+"No spawn has been set yet!"));
	}
	public void teleportingToSpawn(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Teleporting to spawn!"));
	}
	public void speedIsNow(CommandSender s, String type, String args) {
		s.sendMessage(cc.cc(prefix+"Your "+type+ " is now "+args));
	}
	public void gaveAStack(CommandSender s,ItemStack i) {
		s.sendMessage(cc.cc(prefix+"Gave you a stack of "+i.getType().toString()));
	}
	public void teleportedToWarp(CommandSender s, String warpname) {
		s.sendMessage(cc.cc(prefix+"Telported you to the warp "+warpname));
	}
	public void openingWorkBench(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Openening you a workbench!"));
	}
	public void couldNotRepair(CommandSender s) {
		s.sendMessage(cc.cc(error+"Could not repair item!"));
	}
	/**
	 * Goes to everyone through a broadcast and shows the player's display name, not the account
	 * name.
	 */
	public void me(Player p, String text) {
		Bukkit.broadcastMessage(cc.cc(prefix+p.getDisplayName()+": "+text));
	}
	/**
	 * The sender sees their own text only if they also hold the receive permission. The same line
	 * is printed to standard output on every call, even when no online player can receive it.
	 */
	public void helpOp(Player p, String text) {
		for(Player p2 :Bukkit.getOnlinePlayers()) {
			if(p2.hasPermission("system32.helpop.receive")) {
				p2.sendMessage(cc.cc(prefix+"&o"+ p.getDisplayName() + ": "+text) );
			}
		}
		System.out.println(cc.cc(prefix+"&o"+ p.getDisplayName() + ": "+text) );
	}
	public void renamedItem(CommandSender s, String name) {
		s.sendMessage(cc.cc(prefix+"Renamed item to: "+name));
	}
	public void nicknameIs(Player p) {
		p.sendMessage(cc.cc(prefix+"Your nickname is"+p.getDisplayName()));
	}
	public void setNickname(Player p, String to) {
		p.sendMessage(cc.cc(prefix+"Set your nickname to "+to));
	}
	public void removedNickname(Player p) {
		p.sendMessage(cc.cc(prefix+"Removed your nickname!"));
	}
	public void youHaveKilled(Player p, Player t) {
		p.sendMessage(cc.cc(prefix+"You have kileed " +t.getDisplayName()));
	}
	public void killedEveryone(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"You have killed everyone!"));
	}
	/**
	 * The server-wide broadcast goes first; the player then gets a second, private line.
	 */
	public void suicided(Player p) {
		Bukkit.broadcastMessage(cc.cc(prefix+"Yess! "+p.getDisplayName() +" has decided to suicide!"));
		p.sendMessage(cc.cc(prefix+"Hehe, you finally did it!"));
	}
	public void inventoryCleared(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"The inventory has been cleared!"));
	}
	public void setJail(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Jail has beens set!"));
	}
	public void alreadyInJail(CommandSender s) {
		s.sendMessage(cc.cc(error+"This player is already in jail!"));
	}
	public void jailed(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Player has been jailed!"));
	}
	public void unJailed(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"You unjailed a player!"));
	}
	public void notJailed(CommandSender s) {
		s.sendMessage(cc.cc(error+"That player is not in a jail!"));
	}
	public void removedJail(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Removed jail!"));
	}
	public void enabledVanish(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Enabled Vanish!"));

	}
	public void disabledVanish(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Disabled Vanish!"));				
	}
	/**
	 * Players holding the override permission keep their chat history, since they get no blank
	 * lines, but still see the broadcast notice, because the broadcast is sent to every player.
	 */
	public void clearChatNoReason(CommandSender s) {
		for(Player online : Bukkit.getOnlinePlayers()) {
		    if(!online.hasPermission("system32.clearchat.override")) {	
			   // 150 single-space lines per player push old messages out of view; this count is
			   // repeated in clearChatWithReason.
			   for(int x = 0; x<150;x++) {
			       online.sendMessage(" ");
			    }
			}
		}
		Bukkit.broadcastMessage(cc.cc(prefix+"Chat has been cleared!"));
	}
	/**
	 * Works like clearChatNoReason, then adds a second broadcast line carrying the reason text.
	 */
	public void clearChatWithReason(CommandSender s, String reason) {
		for(Player online : Bukkit.getOnlinePlayers()) {
		    if(!online.hasPermission("system32.clearchat.override")) {	
			   for(int x = 0; x<150;x++) {
			       online.sendMessage(" ");
			    }
			}
		}
		Bukkit.broadcastMessage(cc.cc(prefix+"Chat has been cleared!"));			
		Bukkit.broadcastMessage(cc.cc(prefix+"Reason: "+reason));

	}
	public void youHaveBeenTeleported(Player p) {
		p.sendMessage(cc.cc(prefix+"You have been teleported!"));

	}
	public void teleportedEveryone(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"You have teleported everyone to your location!"));

	}
	public void setHome(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"A new home has been set!"));
	}
	public void teleportedHome(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Teleported you home!"));
	}
	public void noHomes(CommandSender s) {
		s.sendMessage(cc.cc(error+"You don't have any homes!"));
	}
	public void removedHome(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Removed the home!"));
	}
	public void notAHome(CommandSender s) {
		s.sendMessage(cc.cc(error+"That isnt a valid home!"));
	}
	
	/**
	 * Only players get the MOTD. A console sender gets a fixed error line that does not use the
	 * configured error prefix. An empty or missing MotdOnJoin list sends nothing.
	 */
	public void motdSend(CommandSender s) {
		if(s instanceof Player) {
			Player p = (Player) s;
			// Read on every call, so edits to MotdOnJoin apply without rebuilding this object.
			List<String> motd = sys32.getConfig().getStringList("MotdOnJoin");
			
		    
		       // Here you loop through your list and send each message to the player.
		       
			   for (String str: motd) {
			   // The placeholder is filled with the account name from getName, not the display
			   // name, and the line is sent without any prefix.
			   str = str.replace("%player%", p.getName());
		       p.sendMessage(cc.cc(str));
		   }
		}else {
			s.sendMessage(cc.cc("&7[&c&lError&7]: As console you can't receive the MOTD"));
		   }
    }
	/**
	 * Reaches every online player with the broadcast prefix; the sender parameter plays no part in
	 * delivery.
	 */
	public void broadcastSend(CommandSender s, String message) {
		for(Player o : Bukkit.getOnlinePlayers()){
			o.sendMessage(cc.cc(broadcastPrefix+message));
		}
	}
	public void hasOverrideKick(CommandSender s) {
		s.sendMessage(cc.cc(error+"You can't kick that player"));
	}
	/**
	 * The target sees the sender's name from getName, while the sender sees arg as the recipient's
	 * name, so the two sides can show different spellings of a name.
	 */
	public void privateMessage(CommandSender s, CommandSender target, String message, String arg) {
		target.sendMessage(cc.cc(prefix+"From " + s.getName()+": "+ message));
		s.sendMessage(cc.cc(prefix+"To "+ arg + ": "+ message));
	}
	public void cantMessageSelf(CommandSender s) {
		s.sendMessage(cc.cc(error+"You can't message yourself!"));
	}
	public void noOneMessaged(CommandSender s) {
		s.sendMessage(cc.cc(error+"No one has messages you yet"));
	}
	public void teleportedYouTo(CommandSender s, String to ) {
		s.sendMessage(cc.cc(prefix+"Teleported you to "+to));

	}
	public void teleportedThemTo(CommandSender s, String who, String to ) {
		s.sendMessage(cc.cc(prefix+"Teleported "+who+ " &c&lto "+to));

	}
	public void hasTpToggle(CommandSender s, String who) {
		s.sendMessage(cc.cc(error+who+" has tptoggle enabled, Could not teleport him/her"));
	}
	/**
	 * state is inserted as given, so the caller decides the wording, for example enabled or
	 * disabled.
	 */
	public void tpToggled(CommandSender s, String state) {
		s.sendMessage(cc.cc(prefix+"TpToggle is now "+state));
	}
	public void sendTpa(CommandSender s, String to) {
		s.sendMessage(cc.cc(prefix+"Sent a tpa request to "+to));
	}
	public void gotTpa(CommandSender s, String from) {
		s.sendMessage(cc.cc(prefix+"You got a teleport request from "+from));	
	}
	public void sendTpaHere(CommandSender s, String to) {
		s.sendMessage(cc.cc(prefix+"Sent a tpahere request to "+to));	

	}	
	public void gotTpaHere(CommandSender s, String from) {
		s.sendMessage(cc.cc(prefix+"You got a teleporthere request from "+from));
	}
	public void noRequest(CommandSender s) {
		s.sendMessage(cc.cc(error+"You dont have any teleport requests"));		
	}	
	public void teleportedToYou(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"Someone has teleported to you!"));
	}	
	/**
	 * s gets the confirmation, and gotDenied is told the name of the player passed as denied.
	 */
	public void teleportDenied(CommandSender s, Player gotDenied, Player denied) {
		s.sendMessage(cc.cc(prefix+"Denied the teleport request"));
		gotDenied.sendMessage(cc.cc(prefix+denied.getName()+" Denied your request"));
	}	
	/**
	 * Builds "You have <what> <name>", so what should be a past-tense verb such as one passed in
	 * by a moderation command.
	 */
	public void youHave(CommandSender s, Player who, String what) {
		s.sendMessage(cc.cc(prefix+"You have "+what+" "+who.getName()));
	}	
	/**
	 * The player who muted gets the personal line and no global notice, because of the reference
	 * check on the sender below; when the console mutes, every online player gets the global
	 * notice.
	 */
	public void chatMuted(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"You have muted the chat!"));
		for(CommandSender cs : Bukkit.getOnlinePlayers()) {
			if(cs!=s)cs.sendMessage(cc.cc(prefix+"The global chat has been muted!"));
		}
	}	
	/**
	 * Same split as chatMuted: a personal confirmation for the sender, and a global notice for
	 * every other online player.
	 */
	public void chatUnMuted(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"You have unmuted the chat!"));
		for(CommandSender cs : Bukkit.getOnlinePlayers()) {
			if(cs!=s)cs.sendMessage(cc.cc(prefix+"The global chat has been unmuted!"));
		}
	}		
	public void privateMessages(CommandSender s, String what) {
		s.sendMessage(cc.cc(prefix+"Private message are now "+what));
	}	
	public void privateMessagesDisabled(CommandSender s) {
		s.sendMessage(cc.cc(error+"That player has private messages disabled"));
	}	
	public void noPermChat(CommandSender s) {
		s.sendMessage(cc.cc(error+"You dont have permissions to chat!"));
	}	
	/**
	 * Each entry of the Rules list becomes one chat line without a prefix; the list is read again
	 * on each call, and an empty list sends nothing.
	 */
	public void sendRules(CommandSender s) {
		List<String> rules = sys32.getConfig().getStringList("Rules");
		for(String str : rules) {
			str = cc.cc(str);
			s.sendMessage(str);
		}
	}	
	public void commandBlocked(CommandSender s) {
		s.sendMessage(cc.cc(error+"This command is blocked!"));
	}	
	public void invalidJail(CommandSender s) {
		s.sendMessage(cc.cc(error+"That jail is invalid!"));
	}	
	public void reloaded(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"The data has been reloaded"));
	}	
	public void hasOverride(CommandSender s) {
		s.sendMessage(cc.cc(error+"This player has an override permission!"));
	}	
	/**
	 * Sends two lines to the banning sender only; the banned player is not told here.
	 */
	public void banned(CommandSender s,  String who, String reason) {
		s.sendMessage(cc.cc(prefix+"You have banned "+who));
		s.sendMessage(cc.cc(prefix+"reason: "+reason));
	}	
	public void cantBanSelf(CommandSender s) {
		s.sendMessage(cc.cc(error+"You cant ban yourself"));
	}	
	public void notBanned(CommandSender s) {
		s.sendMessage(cc.cc(error+"That player is not banned!"));
	}	
	public void unBanned(CommandSender s, String who) {
		s.sendMessage(cc.cc(prefix+who+"has been unbanned!"));
	}	
	/**
	 * Sent only to online players with the staffchat permission, using the staff chat prefix and
	 * the author's account name; if the author lacks the permission, they do not see their own
	 * message.
	 */
	public void sendStaffchat(Player p, String message) {
		for(Player online : Bukkit.getOnlinePlayers()) {
			if(online.hasPermission("system32.staffchat")) {
			online.sendMessage(cc.cc(staffc+p.getName()+"&7: "+message));
			}
		}		
	}
	public void cantSlapSelf(CommandSender s) {
		s.sendMessage(cc.cc(error+"You cant slap yourself"));
	}
	/**
	 * Broadcast to everyone; any sender that is not a player, such as a command block, is named as
	 * CONSOLE.
	 */
	public void slapped(CommandSender s, Player who) {
		if(s instanceof Player) { 
			Player p = (Player) s;
		Bukkit.broadcastMessage(cc.cc(prefix+p.getName()+" just slapped "+ who.getName()));
		}else {
			Bukkit.broadcastMessage(cc.cc(prefix+"CONSOLE just slapped "+ who.getName()));
		}
	}
	public void notASign(CommandSender s) {
		s.sendMessage(cc.cc(error+"That isnt a sign!"));		
	}
	public void invalidNumber(CommandSender s) {
		s.sendMessage(cc.cc(error+"That isnt a valid number"));		
	}
	public void cmdSpy(CommandSender s, String what) {
		s.sendMessage(cc.cc(prefix+"CommandSpy has been "+ what));	
	}
	/**
	 * s is the watcher who receives the notice, and p is the player who ran the command.
	 */
	public void commandSpySend(CommandSender s, Player p , String command) {
		s.sendMessage(cc.cc(commandSpy+p.getName()+" executed the command: "+ command));	
	}
	public void pluginRepaired(CommandSender s) {
		s.sendMessage(cc.cc(prefix+"The plugin should work fine now!"));
	}
}
