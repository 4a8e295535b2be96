/*
 * Tests the admin commands end to end. Each test types console lines into the host that HostTest
 * starts: "join", "op", "move", "perm" and "status" drive players, and "Name: /cmd" runs a command
 * as that player. The printed output is then checked. Before each test Steve joins as operator and
 * Alex as a plain player, so most tests contrast what each one sees or may do.
 */
package me.fenretro.system32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import me.fenretro.system32.utils.FileCreator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class AdminCommandsTest extends HostTest {

	@Before
	public void join() {
		type("join Steve", "op Steve", "join Alex");
	}

	@Test
	public void vanishHidesFromOnlineAndJoiningPlayers() {
		// Once Steve vanishes, Alex's status lists him under cantSee.
		assertHas(type("Steve: /vanish", "status Alex"), "Enabled Vanish!", "cantSee=[Steve]");
		// Bob joins later and is hidden from Steve too, through the join listener's second loop.
		assertHas(type("join Bob", "status Bob"), "cantSee=[Steve]");
		assertHas(type("Steve: /vanish", "status Alex"), "Disabled Vanish!", "cantSee=[]");
		// Steve vanishes, quits and rejoins after Carl. Carl still can't see him, and the next
		// /vanish turns it off, so the flag survived the rejoin.
		type("Steve: /vanish", "quit Steve", "join Carl");
		assertHas(type("join Steve", "status Carl", "Steve: /vanish"), "cantSee=[Steve]", "Disabled Vanish!");
	}

	@Test
	public void clearchatSparesThoseWithOverride() {
		String out = type("Steve: /clearchat spam");
		// Alex gets blank lines, then the cleared notice with its reason; Steve, an operator, gets
		// no blank lines.
		assertHas(out, "[to Alex]  \n", "[to Alex] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aChat has been cleared!", "Reason: spam");
		assertLacks(out, "[to Steve]  \n");
		assertHas(type("Steve: /clearchat"), "[to Alex] \u00A77[\u00A7a\u00A7lSystem32\u00A77]: \u00A7aChat has been cleared!");
	}

	@Test
	public void tpall() {
		// Everyone moves to Steve's spot, so Alex ends at 7 64 7.
		assertHas(type("move Steve 7 64 7", "Steve: /tpall", "status Alex"), "You have been teleported!", "You have teleported everyone",
				"location=world 7.0 64.0 7.0");
	}

	@Test
	public void kickAndKickall() {
		// "&c" in the reason is translated; a name that is not online gets a not-found reply.
		assertHas(type("Steve: /kick Alex &cbye now", "Steve: /kick Bob"), "[kick Alex] \u00A7cbye now", "Could not find Bob");
		// Alex lacks permission to kick Steve, and a kick with no reason uses NONE.
		assertHas(type("join Alex", "Alex: /kick Steve", "Steve: /kick Alex"), "You dont have permissions", "[kick Alex] NONE");
		type("join Alex", "join Bob");
		// kickall removes every player but the sender, so one player stays online.
		String out = type("Steve: /kickall closing");
		assertHas(out, "[kick Alex] closing", "[kick Bob] closing");
		assertLacks(out, "[kick Steve]");
		assertEquals(1, Bukkit.getOnlinePlayers().size());
	}

	@Test
	public void motdOnJoinAndOnCommand() {
		// The MOTD comes with the join, and the console is refused when it asks for it.
		assertHas(type("join Bob"), "[to Bob] \u00A7aWelcome to the server, Bob!");
		assertHas(type("Steve: /motd", "motd"), "[to Steve] \u00A7aWelcome to the server, Steve!", "As console you can't receive the MOTD");
	}

	@Test
	public void broadcast() {
		assertHas(type("Steve: /broadcast Restart soon"), "[to Alex] \u00A77[\u00A76\u00A7lBroadcast\u00A77]: \u00A7eRestart soon");
	}

	@Test
	public void stopDisablesThePluginWhichSavesPlayerData() {
		// Stopping disables the plugin, and afterwards Steve's god flag is found in data.yml under
		// his UUID.
		type("Steve: /god", "Steve: /stop");
		assertFalse(server.isRunning());
		assertEquals(true, FileCreator.getInstance().getData().get(Server.uuid("Steve") + ".god"));
	}

	@Test
	public void chatasAndCmdas() {
		// chatas makes Steve see a normal chat line from Alex; cmdas runs /rules as Alex, who
		// needs the rules permission first.
		assertHas(type("Steve: /chatas Alex I love it"), "[to Steve] <Alex> I love it");
		assertHas(type("perm Alex system32.rules", "Steve: /cmdas Alex rules"), "[to Alex] \u00A761. Be kind to other players.");
	}

	@Test
	public void freeze() {
		// Freezing sends messages to both players and opens the freeze screen, whose slot 53 holds
		// a stained glass pane.
		assertHas(type("Steve: /freeze Alex"), "You have been frozen", "You have frozen Alex", "[open Alex] \u00A7c\u00A7lYou are frozen");
		assertEquals(Material.STAINED_GLASS_PANE, Bukkit.getPlayer("Alex").getOpenInventory().getItem(53).getType());
		// While Alex is frozen the move is cancelled, so he stays at 0.5 64 0.5. His interaction
		// prints nothing, his inventory stays empty, and closing the screen reopens it.
		String out = type("move Alex 5 64 5", "block world 3 65 0 stone", "interact Alex", "click Alex 0", "close Alex", "status Alex");
		assertHas(out, "[open Alex] \u00A7c\u00A7lYou are frozen", "location=world 0.5 64.0 0.5", "inventory={}", "open=\u00A7c\u00A7lYou are frozen");
		assertLacks(out, "[interact Alex]");
		// A second /freeze unfreezes Alex: interaction reaches the stone, movement goes through
		// and no screen stays open.
		assertHas(type("Steve: /freeze Alex", "interact Alex", "move Alex 5 64 5", "status Alex"), "You have been unfrozen",
				"[interact Alex] STONE", "location=world 5.0 64.0 5.0", "open=null");
	}

	@Test
	public void mutechat() {
		// Muted chat refuses Alex's line, while Steve, an operator, can still talk.
		assertHas(type("Steve: /mutechat", "Alex: hello", "Steve: still here"), "You have muted the chat!", "The global chat has been muted!",
				"[to Alex] \u00A77[\u00A7c\u00A7lError\u00A77]: \u00A7cYou dont have permissions to chat!", "[to Alex] <Steve> still here");
		String out = type("Steve: /mutechat", "Alex: hello again");
		assertHas(out, "You have unmuted the chat!", "[to Steve] <Alex> hello again");
	}

	@Test
	public void rules() {
		assertHas(type("Steve: /rules"), "[to Steve] \u00A761. Be kind to other players.", "[to Steve] \u00A762. No griefing.");
	}

	@Test
	public void sysreloadReadsTheDataFilesAgain() throws Exception {
		// warps.yml is rewritten on disk, so /warp lists "mine" only if /sysreload read the files
		// again.
		Files.write(new File(dir.getRoot(), "plugins/System32/warps.yml").toPath(), "mine:\n  world: world\n  X: 1\n".getBytes());
		assertHas(type("Steve: /sysreload", "Steve: /warp"), "The data has been reloaded", "You can warp to: mine, ");
	}

	@Test
	public void banKicksAndRefusesJoinUntilUnban() {
		// The kick text shows the banner, the reason and NEVER as expiry, and a later join attempt
		// gets the same text.
		assertHas(type("Steve: /ban Alex griefing"), "[kick Alex] \u00A7cYou have been banned by Steve\n\u00A7cReason: griefing \n\u00A7cExpires: NEVER");
		assertHas(type("join Alex"), "[kick Alex] \u00A7cYou have been banned by Steve\n\u00A7cReason: griefing \n\u00A7cExpires: NEVER");
		assertNull(Bukkit.getPlayer("Alex"));
		// A console ban records CONSOLE as the banner and NONE as the reason.
		assertHas(type("ban Bob", "join Bob"), "[kick Bob] \u00A7cYou have been banned by CONSOLE\n\u00A7cReason: NONE");
		assertHas(type("Steve: /unban Alex", "join Alex"), "Alexhas been unbanned!", "[to Alex] \u00A7aWelcome to the server, Alex!");
	}

	@Test
	public void slapSparesGodPlayers() {
		// A slap takes Alex from 20 to 19.99 health; with god on, he stays at 20.
		assertHas(type("Steve: /slap Alex", "status Alex"), "Steve just slapped Alex", "health=19.99");
		assertHas(type("Steve: /god Alex", "Steve: /heal Alex", "Steve: /slap Alex", "status Alex"), "health=20.0");
	}

	@Test
	public void signedit() {
		// The line number is 1-based: the dump shows four bar-separated lines, with the text on
		// the second.
		assertHas(type("block world 3 65 0 wall_sign", "Steve: /signedit 2 &bhello world", "block world 3 65 0"),
				"[block world 3 65 0] WALL_SIGN |\u00A7bhello world ||");
	}

	@Test
	public void commandspy() {
		// With spy on, Steve sees Alex's command under a Spy prefix; a second /commandspy turns
		// that off.
		assertHas(type("Steve: /commandspy", "Alex: /spawn"), "CommandSpy has been enabled", "[to Steve] \u00A77[\u00A7d\u00A7lSpy\u00A77]: \u00A7dAlex executed the command: /spawn");
		assertLacks(type("Steve: /commandspy", "Alex: /spawn"), "executed the command");
	}

	@Test
	public void repairpluginSetsThePitches() {
		// The three stored pitches must add up to 3.0 once /repairplugin has rewritten them.
		type("Steve: /setwarp shop", "Steve: /setjail j1", "Steve: /setspawn", "Steve: /repairplugin");
		FileCreator fc = FileCreator.getInstance();
		assertEquals(3.0, fc.getWarpData().getDouble("shop.Pitch") + fc.getJailData().getDouble("j1.Pitch") + fc.getSpawnData().getDouble("Pitch"), 0);
	}
}
