/*
 * Keeps per-player flags, names and warp lists in a static map keyed by Player, creating a
 * player's entry on their first lookup while they are online.
 */
package me.fenretro.system32.utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.entity.Player;

public class Data {

	private static Data dat = new Data();
	
	public static Data getInstance() {
		return dat;
	}
	
	public static HashMap<Player, Data> datas = new HashMap<Player, Data>();
	public static Data getData(Player p) {
		if (p.isOnline()) {
			if (!datas.containsKey(p)) {
				datas.put(p, new Data());
			}
		}
		// For an offline player with no existing entry, this returns null instead of creating one.
		return datas.get(p);
	}
	
	public boolean fly = false;
	public boolean god = false;
	public boolean vanish = false;
	public boolean tptoggle = false;
	public boolean chatMuted = false;
	public boolean frozen = false;
	public boolean msgToggle = false;
	public boolean cmdSpy = false;

	public String lastMessaged = null;
	public String tpReq = null;
	public String tpType = null;
	public ArrayList<String> warps = new ArrayList<>();
}
