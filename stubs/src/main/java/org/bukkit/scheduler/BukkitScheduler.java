// Stand-in for Bukkit's scheduler: delayed tasks run as the server ticks.
package org.bukkit.scheduler;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long tick;

	/**
	 * Returns no task id, unlike Bukkit, which returns one for cancelling.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(new SimpleEntry<>(tick + delay, task));
	}

	public void tick() {
		tick++;
		for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
			if (task.getKey() <= tick) {
				tasks.remove(task);
				task.getValue().run();
			}
		}
	}
}
