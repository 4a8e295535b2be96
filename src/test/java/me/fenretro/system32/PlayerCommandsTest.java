/*
 * Tests the player commands one by one, with Steve as operator and Alex as a plain player. Results
 * are read from status lines that report location, health, food, experience, gamemode, inventory,
 * held item, speeds, player time and display name.
 */
package me.fenretro.system32;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class PlayerCommandsTest extends HostTest {

	@Before
	public void join() {
		type("join Steve", "op Steve", "join Alex");
	}

	@Test
	public void heal() {
		// After 5 damage, /heal puts health back at 20.
		assertHas(type("damage Steve 5", "Steve: /heal", "status Steve"), "You have been healed", "health=20.0");
	}

	@Test
	public void feed() {
		Bukkit.getPlayer("Alex").setFoodLevel(2);
		// Food goes from 2 to 20, and Alex is told he was fed.
		assertHas(type("Steve: /feed Alex", "status Alex"), "[to Alex] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aYou have been fed", "food=20");
	}

	@Test
	public void breakRemovesTheBlockLookedAt() {
		// The block at 3 65 0 is the one /break acts on, and it becomes air.
		assertHas(type("block world 3 65 0 stone", "Steve: /break", "block world 3 65 0"), "[block world 3 65 0] AIR");
	}

	@Test
	public void exp() {
		// Set to level 5, then 30 xp are added and 10 taken, leaving exp 20; a target name may
		// follow the amount.
		assertHas(type("Steve: /exp level set 5", "Steve: /exp xp add 30", "Steve: /exp xp take 10", "Steve: /exp level add 2 Alex",
				"status Steve", "status Alex"), "level=5, exp=20", "[status Alex] location=world 0.5 64.0 0.5 yaw -90.0 pitch 0.0, health=20.0, food=20, level=2");
		// Splitting with limit -1 keeps trailing pieces, so both errors count: "lots" is no
		// number, and 99999999999 is above the int maximum of 2147483647.
		assertEquals(2, type("Steve: /exp xp add lots", "Steve: /exp level set 99999999999 Alex").split("That isnt a valid number", -1).length - 1);
	}

	@Test
	public void fly() {
		// Enabling fly also sets flying, and disabling clears both.
		assertHas(type("Steve: /fly", "status Steve"), "Enabled fly", "allowFlight=true, flying=true");
		assertHas(type("Steve: /fly", "status Steve"), "Disabled fly", "allowFlight=false, flying=false");
	}

	@Test
	public void gamemode() {
		// "c" and "2" both work as mode names and give CREATIVE and ADVENTURE.
		assertHas(type("Steve: /gamemode c", "Steve: /gamemode 2 Alex", "status Steve", "status Alex"), "gamemode=CREATIVE", "gamemode=ADVENTURE");
	}

	@Test
	public void give() {
		// 70 stone fill one stack of 64 plus a second slot of 6.
		assertHas(type("Steve: /give diamond 5", "Steve: /give stone 70 Alex", "status Steve", "status Alex"), "Gave you a diamond",
				"inventory={0=DIAMOND x5}", "inventory={0=STONE x64, 1=STONE x6}");
	}

	@Test
	public void godTakesNoDamageWhileOn() {
		// God blocks the 5 damage; with god off, health drops to 15.
		assertHas(type("Steve: /god", "damage Steve 5", "status Steve"), "Enabled god", "health=20.0");
		assertHas(type("Steve: /god", "damage Steve 5", "status Steve"), "Disabled god", "health=15.0");
	}

	@Test
	public void hat() {
		// The held helmet moves to the head, leaving air in the hand.
		assertHas(type("Steve: /give diamond_helmet 1", "Steve: /hat", "status Steve"), "You now have a new hat!", "hand=AIR x1, helmet=DIAMOND_HELMET x1");
	}

	@Test
	public void stack() {
		// 3 dirt become a full stack of 64.
		assertHas(type("Steve: /give dirt 3", "Steve: /stack", "status Steve"), "Gave you a stack of DIRT", "hand=DIRT x64");
	}

	@Test
	public void playertime() {
		// "night" sets player time to 16000, and a number sets it directly.
		assertHas(type("Steve: /playertime night", "Steve: /playertime 500 Alex", "status Steve", "status Alex"), "playerTime=16000",
				"playerTime=500");
		// "reset" clears the player time.
		assertHas(type("Steve: /playertime reset", "status Steve"), "Your playertime has been reset", "playerTime=reset");
	}

	@Test
	public void repair() {
		type("Steve: /give diamond_sword 1");
		// Damages the sword through the API so that /repair has something to undo.
		Bukkit.getPlayer("Steve").getInventory().getItemInMainHand().setDurability((short) 100);
		// After repair the hand line ends at "x1,", with no durability shown.
		String out = type("Steve: /repair", "status Steve");
		assertHas(out, "Repaired item in hand!", "hand=DIAMOND_SWORD x1,");
		// A player skull, durability 3, can't be repaired.
		assertHas(type("Steve: /clearinventory", "Steve: /skull Notch", "Steve: /repair", "status Steve"), "Could not repair item!", "hand=SKULL_ITEM x1 durability 3 owner Notch");
	}

	@Test
	public void skull() {
		assertHas(type("Steve: /skull Notch", "status Steve"), "Gave you a skull from Notch", "SKULL_ITEM x1 durability 3 owner Notch");
	}

	@Test
	public void speedIsWalkOnGroundAndFlyInAir() {
		// A speed of 5 gives walkSpeed 0.5 and 3 gives flySpeed 0.3, a tenth of the number; which
		// one is set depends on whether the player is flying.
		assertHas(type("Steve: /speed 5", "status Steve"), "Your walkspeed is now 5", "walkSpeed=0.5, flySpeed=0.1");
		assertHas(type("Steve: /fly", "Steve: /speed 3", "status Steve"), "Your flyspeed is now 3", "walkSpeed=0.5, flySpeed=0.3");
	}

	@Test
	public void time() {
		// "night" sets 13000 and /day sets 1000.
		assertHas(type("Steve: /time set night", "Steve: /time get"), "The current time is 13000");
		assertHas(type("Steve: /day", "Steve: /time get"), "The current time is 1000");
		// /night changes only Steve's world.
		type("time set 600 world_nether", "Steve: /night");
		assertHas(type("Steve: /time get"), "The current time is 13000");
		// world_nether keeps its 600.
		assertEquals(600, Bukkit.getWorld("world_nether").getTime());
	}

	@Test
	public void workbench() {
		assertHas(type("Steve: /workbench"), "Openening you a workbench!", "[open Steve] Crafting");
	}

	@Test
	public void position() {
		// Reports another player's coordinates and world.
		assertHas(type("move Alex 3 70 -2", "Steve: /position Alex"), "lX: 3.0", "Y: 70.0", "Z: -2.0", "World: world");
	}

	@Test
	public void iteminfo() {
		// An undamaged diamond sword shows id 276 and 1561 uses left.
		assertHas(type("Steve: /give diamond_sword 1", "Steve: /iteminfo"), "Item: DIAMOND_SWORD - 276", "This item has 1561 uses left.");
	}

	@Test
	public void me() {
		assertHas(type("Steve: /me waves"), "[to Alex] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aSteve: waves");
	}

	@Test
	public void helpopReachesThoseWhoReceiveIt() {
		// Alex gets only the helpop permission; Steve, an operator, receives the request, and
		// nothing is sent back to Alex.
		String out = type("perm Alex system32.helpop", "Alex: /helpop need help");
		assertHas(out, "[to Steve] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7a\u00A7oAlex: need help");
		assertLacks(out, "[to Alex]");
	}

	@Test
	public void renameSetsTheDisplayName() {
		// With an empty hand the command refuses.
		assertHas(type("Steve: /rename &aExcalibur"), "You don't have an item in your hand!");
		// Once a sword is held, its name is stored with the colour code translated.
		assertHas(type("Steve: /give diamond_sword 1", "Steve: /rename &aExcalibur", "status Steve"), "Renamed item to",
				"hand=DIAMOND_SWORD x1 name \u00A7aExcalibur");
	}

	@Test
	public void lore() {
		assertHas(type("Steve: /lore &cSharp"), "You don't have an item in your hand!");
		// The lore line keeps the trailing space from the joined arguments, "§cSharp ".
		assertHas(type("Steve: /give diamond_sword 1", "Steve: /lore &cSharp", "status Steve"), "hand=DIAMOND_SWORD x1 lore [\u00A7cSharp ]");
	}

	@Test
	public void nickname() {
		// Chat shows the translated nickname followed by a reset code.
		assertHas(type("Steve: /nickname &bStevie", "Steve: hi"), "<\u00A7bStevie\u00A7r> hi");
		// "reset" puts the display name back to Steve.
		assertHas(type("Steve: /nickname reset", "status Steve"), "Removed your nickname!", "displayName=Steve,");
	}

	@Test
	public void killKillallSuicide() {
		// /kill brings Alex's health to 0.
		assertHas(type("Steve: /kill Alex", "status Alex"), "You have kileed Alex", "health=0.0");
		type("join Bob");
		// /killall kills everyone but the sender, so Bob is at 0 and Steve at 20.
		assertHas(type("Steve: /killall", "status Bob", "status Steve"), "You have killed everyone!", "[status Bob] location=world 0.5 64.0 0.5 yaw -90.0 pitch 0.0, health=0.0",
				"[status Steve] location=world 0.5 64.0 0.5 yaw -90.0 pitch 0.0, health=20.0");
		// Other players are told of the suicide.
		assertHas(type("Steve: /suicide", "status Steve"), "[to Alex] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aYess! Steve has decided to suicide!",
				"health=0.0");
	}

	@Test
	public void clearinventory() {
		// Clears another player's inventory and then the sender's; neither status lists a slot
		// afterwards.
		String out = type("Steve: /give stone 1 Alex", "Steve: /clearinventory Alex", "Steve: /give dirt 1", "Steve: /clearinventory",
				"status Steve", "status Alex");
		assertHas(out, "The inventory has been cleared!");
		assertLacks(out, "inventory={0=");
	}

	@Test
	public void ping() {
		// "join Bob 42" gives Bob a ping of 42, while Steve, joined without one, reports 0.
		assertHas(type("join Bob 42", "Steve: /ping Bob", "Steve: /ping"), "The ping from Bob \u00A7c\u00A7lis: 42", "Your ping is: 0");
	}
}
