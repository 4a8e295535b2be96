/*
 * Checks the plugin's refusals. Before each test three players join, and each test sends batches
 * of host lines through type, then checks the returned output for the refusal texts. Commands come
 * from the operator Steve, the plain player Alex or the console, and some tests also check that a
 * refused /stop left the server running.
 */
package me.fenretro.system32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class RefusalsTest extends HostTest {

	/**
	 * Steve and Op are made operators and Alex is not, so Alex gets the permission refusals and Op
	 * is the target of the override checks.
	 */
	@Before
	public void join() {
		type("join Steve", "op Steve", "join Alex", "join Op", "op Op");
	}

	/**
	 * part is read as a regular expression with limit -1, so a match at the very end still counts.
	 * For example, "aXbX" split on "X" gives a, b and an empty string: 3 pieces, so 2 matches.
	 */
	private static int count(String output, String part) {
		return output.split(part, -1).length - 1;
	}

	@Test
	public void argumentCountsAreChecked() {
		String out = type("Steve: /heal Alex Op", "Steve: /motd x", "Steve: /rules x", "Steve: /stop now", "Steve: /skull a b", "Steve: /unban a b");
		assertEquals(6, count(out, "You provided too many arguments!"));
		out = type("Steve: /give diamond", "Steve: /broadcast", "Steve: /chatas Alex", "Steve: /cmdas Alex", "Steve: /kick", "Steve: /me",
				"Steve: /helpop", "Steve: /rename", "Steve: /respond", "Steve: /skull", "Steve: /message Alex", "Steve: /freeze");
		assertEquals(12, count(out, "Please specify more arguments!"));
		// The "/stop now" line above must have been refused for its extra argument, so the server
		// is still up.
		assertTrue(server.isRunning());
	}

	@Test
	public void permissionsAreRefusedToPlayersWithoutThem() {
		String out = type("Alex: /heal", "Alex: /fly", "Alex: /kick Steve", "Alex: /kickall", "Alex: /broadcast x", "Alex: /skull x",
				"Alex: /stop", "Alex: /chatas Steve x", "Alex: /cmdas Steve x", "Alex: /clearchat", "Alex: /me x", "Alex: /motd",
				"Alex: /rename x", "Alex: /rules", "Alex: /ban Steve", "Alex: /freeze Steve");
		assertEquals(16, count(out, "You dont have permissions to execute this command"));
		assertTrue(server.isRunning());
	}

	@Test
	public void theConsoleIsRefusedWhereAPlayerIsNeeded() {
		// Lines without a "NAME:" prefix are sent as the console, which cannot use these
		// player-only commands.
		String out = type("heal", "fly", "rename x", "skull x", "helpop x", "me x", "respond x", "sethome", "warp", "tpa Alex");
		assertEquals(10, count(out, "Only players can execute this command!"));
	}

	@Test
	public void unknownPlayersAreReported() {
		String out = type("Steve: /heal Nobody", "Steve: /kick Nobody", "Steve: /chatas Nobody hi", "Steve: /cmdas Nobody heal",
				"Steve: /freeze Nobody", "Steve: /teleport Nobody", "Steve: /tpa Nobody", "Steve: /unjail Nobody");
		assertEquals(8, count(out, "Could not find Nobody"));
	}

	@Test
	public void invalidValuesAreRefused() {
		assertHas(type("Steve: /give nosuch 1", "Steve: /gamemode z", "Steve: /speed 11", "Steve: /playertime dusk"), "The argument nosuch does not exist",
				"The argument z does not exist", "The argument 11 does not exist", "The argument dusk does not exist");
		assertHas(type("Steve: /signedit 5 x", "Steve: /signedit 1 x", "Steve: /time set day nowhere", "Steve: /repair"), "That isnt a valid number",
				"That isnt a sign!", "Could not find world nowhere", "Could not repair item!");
	}

	@Test
	public void overridesAndSelfTargetsAreRefused() {
		assertHas(type("Steve: /freeze Op", "Steve: /kick Op", "Steve: /message Steve hi", "Steve: /ban Steve", "Steve: /slap Steve"),
				"This player has an override permission!", "You can't kick that player", "You can't message yourself!", "You cant ban yourself",
				"You cant slap yourself");
		assertHas(type("Steve: /unban Alex", "Steve: /deletewarp none", "Steve: /deletejail none"), "That player is not banned!",
				"The warp none does not exist!", "The argument none does not exist");
	}
}
