/*
 * Colour-translates all four sign lines through ColorTranslate.cc when the writer holds
 * system32.sign.color; otherwise the lines stay as typed.
 */
package me.fenretro.system32.listeners;

import me.fenretro.system32.utils.ColorTranslate;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class OnSignChangeEvent implements Listener {

	private ColorTranslate ct = new ColorTranslate();

	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		if (e.getPlayer().hasPermission("system32.sign.color")) {
			for (int i = 0; i < 4; i++) {
				e.setLine(i, ct.cc(e.getLine(i)));
			}
		}
	}
}
