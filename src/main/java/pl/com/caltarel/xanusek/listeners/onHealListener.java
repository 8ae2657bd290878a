/*
 * Shows a heal hologram when an entity regains health. Creation waits two ticks, and the threshold
 * and lifetime come from config.
 */
package pl.com.caltarel.xanusek.listeners;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.plugin.Plugin;

import pl.com.caltarel.xanusek.ARDamageHolograms;
import pl.com.caltarel.xanusek.Holograms;

public class onHealListener implements Listener {

	Plugin plugin = ARDamageHolograms.getPlugin(ARDamageHolograms.class);

	/**
	 * Both values are read when the listener is constructed in onEnable, after defaults were
	 * saved, so missing keys fall back to 25 and 30.
	 */
	final int healValue = plugin.getConfig().getInt("config.Healing.ShowHoloValue");
	final int disappearTicks = plugin.getConfig().getInt("config.Timers.inTicks.HealHoloDisappearAfter");
	
	@EventHandler
	public void onEntityRegainHealth(final EntityRegainHealthEvent event) {
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {
				
				// create heal hologram
				if (event.getAmount() > 0 && event.getEntity() != null) {
					Holograms.createHealHologram(healValue, event.getEntity(), event, (int) event.getAmount(), disappearTicks, plugin);
				}
			}
		}, 2L);

	}
	
}
