package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for org.bukkit.scheduler.BukkitScheduler: a task given to runTask runs on the next tick, before the next console line. */
public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<>();

	/**
	 * Returns nothing, unlike Bukkit, which returns a BukkitTask.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) {
		tasks.add(task);
	}

	/** Runs the tasks given before this tick. */
	public void tick() {
		List<Runnable> due = new ArrayList<>(tasks);
		tasks.clear();
		for (Runnable task : due) {
			task.run();
		}
	}
}
