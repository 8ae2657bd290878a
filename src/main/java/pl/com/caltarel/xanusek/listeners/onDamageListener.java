/*
 * Shows a hologram for any Bukkit entity damage when SkillAPI support is off. Creation waits two
 * ticks, and the event's damage, entity and location are checked then.
 */
package pl.com.caltarel.xanusek.listeners;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.Plugin;

import pl.com.caltarel.xanusek.ARDamageHolograms;
import pl.com.caltarel.xanusek.Holograms;

public class onDamageListener implements Listener {

	Plugin plugin = ARDamageHolograms.getPlugin(ARDamageHolograms.class);

	@EventHandler
	public void onEntityDamage(final EntityDamageEvent event) {
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {

				// create damage hologram
				if (event.getDamage() > 0 && event.getEntity() != null && event.getEntity().getLocation() != null) {
					// When the event has a player damager, Holograms also shows the text to that
					// player; the integer cast drops any fraction.
					Holograms.createDamageHologram(event.getEntity(), event, (int) event.getDamage(), plugin);
				}
			}
		}, 2L);

	}
	
}
