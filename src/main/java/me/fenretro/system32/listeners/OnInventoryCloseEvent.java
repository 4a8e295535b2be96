/*
 * Keeps frozen players inside the freeze screen. When a player whose Data entry is marked frozen
 * closes an inventory, the shared FreezeGUI is rebuilt and opened again.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.System32;
import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FreezeGUI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class OnInventoryCloseEvent implements Listener {

	private FreezeGUI fg = FreezeGUI.getInstance();

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		Player p = (Player) e.getPlayer();
		if (Data.getData(p).frozen) {
			// The reopen runs as a scheduled task, so it happens after the close event has
			// finished rather than inside it.
			Bukkit.getScheduler().runTask(System32.getInstance(), () -> {
				fg.prepareFreezeGUI();
				p.openInventory(fg.freezeGUI);
			});
		}
	}
}
