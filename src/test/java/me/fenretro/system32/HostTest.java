package me.fenretro.system32;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.fenretro.system32.utils.Data;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the stand-in host in a new folder with System32 loaded from the classpath, and types console lines into it. */
public abstract class HostTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	protected Server server;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so stop() can put the real System.out back.
	 */
	private final PrintStream console = System.out;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		// Reset so a chat muted in an earlier test does not carry into this one.
		Data.getInstance().chatMuted = false;
		restart();
	}

	@After
	public void stop() {
		server.shutdown();
		System.setOut(console);
	}

	/** Stops the server (when one runs) and starts a new one on the same folder. */
	protected void restart() throws Exception {
		if (server != null) {
			server.shutdown();
		}
		server = new Server(dir.getRoot());
		server.loadPlugin(getClass().getClassLoader());
	}

	/** Types the lines and gives what the host printed since the last call. */
	protected String type(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
		String printed = out.toString();
		// Cleared so each call returns only what its own lines printed.
		out.reset();
		return printed;
	}

	protected static void assertHas(String output, String... parts) {
		for (String part : parts) {
			// The failure message carries the whole output so a miss can be read directly.
			assertTrue("expected \"" + part + "\" in:\n" + output, output.contains(part));
		}
	}

	protected static void assertLacks(String output, String... parts) {
		for (String part : parts) {
			assertTrue("did not expect \"" + part + "\" in:\n" + output, !output.contains(part));
		}
	}
}
