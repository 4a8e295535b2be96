/*
 * Tests saved places: spawn, warps, homes and jails. Each is set at Steve's position and then
 * used, listed and removed. Positions are checked through status lines, and jails also through
 * FileCreator's jail data.
 */
package me.fenretro.system32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import me.fenretro.system32.utils.FileCreator;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class PlacesTest extends HostTest {

	@Before
	public void join() {
		type("join Steve", "op Steve", "join Alex");
	}

	@Test
	public void spawn() {
		// Spawn keeps yaw 45 and pitch 10 as well as the coordinates.
		assertHas(type("move Steve 10 70 -4 45 10", "Steve: /setspawn", "move Steve 0 64 0", "Steve: /spawn", "status Steve"), "Spawn has been set!",
				"Teleporting to spawn!", "location=world 10.0 70.0 -4.0 yaw 45.0 pitch 10.0");
		// Once spawn is deleted, /spawn reports that none is set.
		assertHas(type("Steve: /deletespawn", "Steve: /spawn"), "Removed spawn", "No spawn has been set yet!");
	}

	@Test
	public void warps() {
		// Alex lacks the warp permission.
		assertHas(type("move Steve 100.7 65 -20.3", "Steve: /setwarp shop", "move Steve 0 64 0", "Alex: /warp"), "Warp shop has been created",
				"You dont have permissions");
		// The list puts ", " after every name, and the warp keeps fractional coordinates such as
		// 100.7.
		assertHas(type("Steve: /warp", "Steve: /warp shop", "status Steve"), "You can warp to: shop, ", "Telported you to the warp shop",
				"location=world 100.7 65.0 -20.3");
		assertHas(type("Steve: /deletewarp shop", "Steve: /warp shop"), "The warp shop has been removed!", "The warp shop does not exist!");
	}

	@Test
	public void homesAreKeptPerPlayer() throws Exception {
		// Saved as "Base" but listed and used as "base"; the home survives a restart.
		type("move Steve 10 70 10", "Steve: /sethome Base", "move Steve 0 64 0");
		restart();
		assertHas(type("join Steve", "op Steve", "Steve: /home", "Steve: /home base", "status Steve"), "Your current homes are: base, ",
				"Teleported you home!", "location=world 10.0 70.0 10.0");
		// Homes are kept per player, so Alex has none.
		assertHas(type("join Alex", "op Alex", "Alex: /home"), "You don't have any homes!");
		assertHas(type("Steve: /deletehome base", "Steve: /deletehome base"), "Removed the home!", "That isnt a valid home!");
	}

	@Test
	public void jails() {
		String alex = Server.uuid("Alex").toString();
		// Jailing teleports Alex to the jail point and records his UUID in the jail's injail list.
		assertHas(type("move Steve 50.5 40 -50.5", "Steve: /setjail j1", "move Steve 0 64 0", "Steve: /jail Alex j1", "status Alex"), "Jail has beens set!",
				"Player has been jailed!", "[status Alex] location=world 50.5 40.0 -50.5");
		assertEquals(alex, FileCreator.getInstance().getJailData().getStringList("j1.injail").get(0));
		// Jailing twice and unjailing twice reach the already-in-jail and not-in-jail replies.
		assertHas(type("Steve: /jail Alex j1", "Steve: /unjail Alex", "Steve: /unjail Alex"), "This player is already in jail!",
				"You unjailed a player!", "That player is not in a jail!");
		assertFalse(FileCreator.getInstance().getJailData().getStringList("j1.injail").contains(alex));
		// An unknown jail name is refused.
		assertHas(type("Steve: /jail Alex nojail", "Steve: /deletejail j1"), "That jail is invalid!", "Removed jail!");
		// Deleting a jail removes its whole section.
		assertNull(FileCreator.getInstance().getJailData().getConfigurationSection("j1"));
	}
}
