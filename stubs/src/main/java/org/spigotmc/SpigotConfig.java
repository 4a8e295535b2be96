package org.spigotmc;

/** Stand-in for org.spigotmc.SpigotConfig: the message the host sends for a command that nothing registered. */
public class SpigotConfig {

	public static String unknownCommandMessage = "Unknown command. Type \"/help\" for help.";
}
