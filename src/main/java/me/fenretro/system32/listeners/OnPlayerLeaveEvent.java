/*
 * On quit, copies the player's seven Data flags into FileCreator's data configuration under their
 * UUID, writes the files to disk, then drops the player from Data.datas.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FileCreator;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class OnPlayerLeaveEvent implements Listener {

	private FileCreator fc = FileCreator.getInstance();

	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		Data data = Data.getData(p);
		// Keys take the form uuid.fly, so each player gets a section keyed by UUID rather than by
		// name.
		fc.getData().set(p.getUniqueId().toString() + ".fly", data.fly);
		fc.getData().set(p.getUniqueId().toString() + ".god", data.god);
		fc.getData().set(p.getUniqueId().toString() + ".vanish", data.vanish);
		fc.getData().set(p.getUniqueId().toString() + ".tptoggle", data.tptoggle);
		fc.getData().set(p.getUniqueId().toString() + ".frozen", data.frozen);
		fc.getData().set(p.getUniqueId().toString() + ".msgToggle", data.msgToggle);
		fc.getData().set(p.getUniqueId().toString() + ".cmdSpy", data.cmdSpy);
		// saveData rewrites all five YAML files, not only the data file, each time a player
		// leaves.
		fc.saveData();
		Data.datas.remove(p);
	}
}
