/*
 * Tests private messages, replies and teleports between players. Steve and Alex both join as
 * operators, so the tests turn on per-player toggles rather than grant permissions. messagetoggle
 * lets a player receive private messages, and teleporttoggle stops others teleporting to or
 * pulling that player.
 */
package me.fenretro.system32;

import org.junit.Before;
import org.junit.Test;

public class MessageTeleportTest extends HostTest {

	@Before
	public void join() {
		type("join Steve", "op Steve", "join Alex", "op Alex");
	}

	@Test
	public void messageOnlyToThoseWhoEnabledMessages() {
		// Private messages start disabled, so the first /message is refused.
		assertHas(type("Steve: /message Alex hi"), "That player has private messages disabled");
		// Once Alex toggles them on, both sides get a line: "From" for the receiver and "To" for
		// the sender.
		assertHas(type("Alex: /messagetoggle", "Steve: /message Alex hi there"), "Private message are now enabled",
				"[to Alex] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aFrom Steve: hi there", "[to Steve] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aTo Alex: hi there");
		assertHas(type("Alex: /messagetoggle", "Steve: /message Alex hi"), "Private message are now disabled", "That player has private messages disabled");
	}

	@Test
	public void respondGoesToTheLastMessager() {
		// /respond before any message has no one to reply to.
		assertHas(type("Alex: /respond hello"), "No one has messages you yet");
		assertHas(type("Steve: /messagetoggle", "Alex: /messagetoggle", "Steve: /message Alex hi", "Alex: /respond thanks"),
				"[to Steve] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aFrom Alex: thanks");
		// Bob messages Steve, then Alex replies to Steve, so Alex is the latest sender and Steve's
		// reply goes to him.
		type("join Bob", "op Bob", "Bob: /message Steve hey", "Alex: /respond again");
		assertHas(type("Steve: /respond to you"), "From Steve: to you", "[to Steve] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aTo Alex");
		// After Steve quits, Alex's reply target is not found.
		assertHas(type("quit Steve", "Alex: /respond anyone"), "Could not find Steve");
	}

	@Test
	public void teleportTeleporthereAndToggle() {
		// /teleport moves the sender to the target.
		assertHas(type("move Alex 5 64 5", "Steve: /teleport Alex", "status Steve"), "Teleported you to Alex", "[status Steve] location=world 5.0 64.0 5.0");
		// /teleporthere pulls the target to the sender.
		assertHas(type("move Steve 9 64 9", "Steve: /teleporthere Alex", "status Alex"), "[status Alex] location=world 9.0 64.0 9.0");
		// Two names move the first player to the second.
		assertHas(type("join Bob", "Steve: /teleport Bob Alex", "status Bob"), "[status Bob] location=world 9.0 64.0 9.0");
		// With Alex's tptoggle on, both directions are refused; an operator can switch another
		// player's toggle off.
		assertHas(type("Alex: /teleporttoggle", "Steve: /teleport Alex", "Steve: /teleporthere Alex", "Steve: /teleporttoggle Alex"),
				"TpToggle is now enabled", "Alex has tptoggle enabled, Could not teleport him/her", "TpToggle is now disabled for Alex");
		// With the toggle off again, teleporting works.
		assertHas(type("Steve: /teleport Alex"), "Teleported you to Alex");
	}

	@Test
	public void tpaRequestsAreAcceptedDeniedOrRefused() {
		// On accept, tpa moves the requester to the receiver.
		assertHas(type("move Steve 5 64 5", "Alex: /tpa Steve", "Steve: /teleportaccept", "status Alex"), "Sent a tpa request to Steve",
				"You got a teleport request from Alex", "Teleported you to Steve", "[status Alex] location=world 5.0 64.0 5.0");
		// Deny tells the requester and clears the request, so the next accept finds nothing.
		assertHas(type("Alex: /tpahere Steve", "Steve: /teleportdeny", "Steve: /teleportaccept"), "You got a teleporthere request from Alex",
				"[to Alex] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aSteve Denied your request", "You dont have any teleport requests");
		// tpahere pulls the receiver to the requester's spot, 8 64 8.
		assertHas(type("move Alex 8 64 8", "Alex: /tpahere Steve", "Steve: /teleportaccept", "status Steve"), "[status Steve] location=world 8.0 64.0 8.0");
		// If the requester has quit, accept reports not found, and a second accept finds no
		// request.
		assertHas(type("Alex: /tpa Steve", "quit Alex", "Steve: /teleportaccept", "Steve: /teleportaccept"), "Could not find Alex", "You dont have any teleport requests");
		// Deny works the same way after the requester quits.
		assertHas(type("join Alex", "Alex: /tpahere Steve", "quit Alex", "Steve: /teleportdeny", "Steve: /teleportdeny"), "Could not find Alex", "You dont have any teleport requests");
		// A receiver with tptoggle on refuses both kinds of request.
		assertHas(type("join Alex", "Steve: /teleporttoggle", "Alex: /tpa Steve", "Alex: /tpahere Steve"), "Steve has tptoggle enabled, Could not teleport him/her");
	}
}
