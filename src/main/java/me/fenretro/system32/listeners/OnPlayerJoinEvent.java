/*
 * On each join, a player whom data.yml marks as banned is kicked with the configured BanMessage,
 * filled from the stored ban details. Any other player has the saved flags copied from data.yml
 * into their in-memory Data entry. Flight and vanish visibility are then reapplied in both
 * directions, and the MOTD is sent.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.System32;
import me.fenretro.system32.utils.ColorTranslate;
import me.fenretro.system32.utils.Data;
import me.fenretro.system32.utils.FileCreator;
import me.fenretro.system32.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnPlayerJoinEvent implements Listener {

	private Messages mes = new Messages();
	private FileCreator fc = FileCreator.getInstance();
	private ColorTranslate ct = new ColorTranslate();

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String uuid = p.getUniqueId().toString();
		// data.yml keys are the UUID string plus a field, as "<uuid>.banned"; a missing key reads
		// as false.
		if (fc.getData().getBoolean(uuid + ".banned")) {
			String banMessage = System32.getInstance().getConfig().getString("BanMessage");
			// Fills %player%, %reason% and %exp% from the stored ban; the tests show values such
			// as CONSOLE, NONE and NEVER arriving here.
			banMessage = banMessage.replace("%player%", fc.getData().getString(uuid + ".bannedBy"));
			banMessage = banMessage.replace("%reason%", fc.getData().getString(uuid + ".banReason"));
			banMessage = banMessage.replace("%exp%", fc.getData().getString(uuid + ".unbanTime"));
			// Turns a written backslash followed by n into a real line break, so the kick screen
			// shows several lines.
			banMessage = banMessage.replace("\\n", "\n");
			p.kickPlayer(ct.cc(banMessage));
			return;
		}
		// The flags are reloaded on every join, which is how fly, god, frozen and the others
		// survive a rejoin or restart.
		Data data = Data.getData(p);
		data.fly = fc.getData().getBoolean(uuid + ".fly");
		data.god = fc.getData().getBoolean(uuid + ".god");
		data.vanish = fc.getData().getBoolean(uuid + ".vanish");
		data.tptoggle = fc.getData().getBoolean(uuid + ".tptoggle");
		data.frozen = fc.getData().getBoolean(uuid + ".frozen");
		data.msgToggle = fc.getData().getBoolean(uuid + ".msgToggle");
		data.cmdSpy = fc.getData().getBoolean(uuid + ".cmdSpy");
		if (data.fly) {
			p.setAllowFlight(true);
		}
		// A vanished joiner is hidden from everyone online. The next loop hides players who are
		// already vanished from the joiner, so both directions agree.
		if (data.vanish) {
			for (Player o : Bukkit.getOnlinePlayers()) {
				o.hidePlayer(p);
			}
		}
		for (Player o : Bukkit.getOnlinePlayers()) {
			if (Data.getData(o).vanish) {
				p.hidePlayer(o);
			}
		}
		mes.motdSend(p);
	}
}
