/*
 * Routes chat in two steps: a message starting with # from a system32.staffchat holder is
 * cancelled and sent through Messages.sendStaffchat without the #, so "#hi" becomes "hi".
 * Otherwise, while the shared chatMuted flag is set, players without system32.mutechat.bypass have
 * their chat cancelled and are told.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.Messages;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class OnPlayerChatEvent implements Listener {

	private Messages mes = new Messages();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (e.getMessage().startsWith("#") && p.hasPermission("system32.staffchat")) {
			e.setCancelled(true);
			mes.sendStaffchat(p, e.getMessage().substring(1));
			// Returning here lets staff chat through even while chat is muted.
			return;
		}
		if (Data.getInstance().chatMuted && !p.hasPermission("system32.mutechat.bypass")) {
			e.setCancelled(true);
			mes.noPermChat(p);
		}
	}
}
