package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the server API: runs tasks when their tick comes. */
public class BukkitScheduler {
	private long now;
	private final List<Task> tasks = new ArrayList<>();

	private static final class Task {
		final Runnable run;
		final long period;
		long due;

		Task(Runnable run, long due, long period) {
			this.run = run;
			this.due = due;
			this.period = period;
		}
	}

	public void runTaskTimer(JavaPlugin plugin, Runnable run, long delay, long period) {
		tasks.add(new Task(run, now + delay, period));
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable run, long delay) {
		tasks.add(new Task(run, now + delay, 0));
	}

	/** Lets one tick pass: runs each task that is due, in the order they were scheduled. */
	public void tick() {
		now++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.due <= now) {
				task.run.run();
				if (task.period > 0) {
					task.due += task.period;
				} else {
					tasks.remove(task);
				}
			}
		}
	}
}
