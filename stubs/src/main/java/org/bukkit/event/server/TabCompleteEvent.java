package org.bukkit.event.server;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/** Stand-in for org.bukkit.event.server.TabCompleteEvent: the completions offered for a typed buffer. */
public class TabCompleteEvent extends Event implements Cancellable {

	private final CommandSender sender;
	private final String buffer;
	private final List<String> completions;
	private boolean cancelled;

	/**
	 * Nulls are accepted here, but Bukkit rejects a null sender, buffer or completion list.
	 */
	public TabCompleteEvent(CommandSender sender, String buffer, List<String> completions) {
		this.sender = sender;
		this.buffer = buffer;
		this.completions = completions;
	}

	public CommandSender getSender() {
		return sender;
	}

	public String getBuffer() {
		return buffer;
	}

	public List<String> getCompletions() {
		return completions;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
