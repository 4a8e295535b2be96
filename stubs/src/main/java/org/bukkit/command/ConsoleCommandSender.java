package org.bukkit.command;

/** Stand-in for org.bukkit.command.ConsoleCommandSender: has every permission; messages are printed "[to CONSOLE] TEXT". */
public class ConsoleCommandSender implements CommandSender {

	public void sendMessage(String message) {
		System.out.println("[to CONSOLE] " + message);
	}

	/**
	 * Every node is granted here, while Bukkit's console lacks nodes whose default is false.
	 */
	public boolean hasPermission(String node) {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}
}
