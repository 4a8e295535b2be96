/*
 * Drives the event listeners with typed lines: custom commands, blocked commands and tab
 * completion, staff chat begun with "#", and sign colours. Steve joins as operator and Alex as a
 * plain player before each test.
 */
package me.fenretro.system32;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class ListenersTest extends HostTest {

	@Before
	public void join() {
		type("join Steve", "op Steve", "join Alex");
	}

	@Test
	public void customCommandsByNameOrAliasWithPermissionNode() throws Exception {
		// Split pieces minus one counts the matches: one for the name and one for the upper-case
		// alias.
		String out = type("Alex: /discord", "Alex: /DIS");
		assertEquals(2, out.split("Join our discord now!").length - 1);
		assertHas(out, "[to Alex] \u00A7a\u00A7lLink: blabla.com");
		server.shutdown();
		// Replaces the custom commands with a "vip" entry guarded by shop.vip, which Alex only
		// gets after his first try.
		Files.write(new File(dir.getRoot(), "plugins/System32/customcommands.yml").toPath(),
				"vip:\n  message: ['&6VIP only']\n  permissionNode: shop.vip\n".getBytes());
		restart();
		assertHas(type("join Alex", "Alex: /vip", "perm Alex shop.vip", "Alex: /vip"), "You dont have permissions to execute this command",
				"[to Alex] \u00A76VIP only");
	}

	@Test
	public void blockedCommandsCantBeTypedOrCompletedWithoutBypass() {
		// "/pl", "/PLUGINS x" and "/bukkit:pl" are each blocked, three matches in all; completing
		// a player name still works.
		String out = type("Alex: /pl", "Alex: /PLUGINS x", "Alex: /bukkit:pl", "tab Alex /pl", "tab Alex /tpa S");
		assertEquals(3, out.split("This command is blocked!").length - 1);
		assertLacks(out, "[tab Alex] \n");
		assertHas(out, "[tab Alex] Steve");
		// Steve, an operator, gets past the block and reaches the server, which answers Unknown
		// command.
		assertHas(type("Steve: /pl", "tab Steve /pl"), "Unknown command", "[tab Steve] \n");
	}

	@Test
	public void staffChatGoesOnlyToStaff() {
		// Steve's "#" line goes to staff in the Staff format and never as normal chat. Alex is not
		// staff, so his "#" line goes out as plain chat.
		String out = type("Steve: #meeting now", "Alex: #not staff");
		assertHas(out, "[to Steve] \u00A77[\u00A7b\u00A7lStaff\u00A77] \u00A7bSteve\u00A77: meeting now", "[to Steve] <Alex> #not staff");
		assertLacks(out, "[to Alex] \u00A77[\u00A7b\u00A7lStaff", "<Steve>");
	}

	@Test
	public void signsTakeColoursWithPermission() {
		type("block world 3 65 0 sign_post", "join Bob", "block world 3 65 1 sign_post", "move Bob 0.5 64 1.5");
		// Alex holds system32.sign.color, so his "&c" is translated; Bob's sign keeps the raw
		// text.
		assertHas(type("perm Alex system32.sign.color", "sign Alex &cRed|plain", "sign Bob &cRed|plain"), "[sign Alex] SIGN_POST \u00A7cRed|plain||",
				"[sign Bob] SIGN_POST &cRed|plain||");
	}
}
