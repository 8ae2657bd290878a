/*
 * Shows a damage hologram for SkillAPI physical damage. The work runs two ticks after the event,
 * and only if the damage is positive and a target exists.
 */
package pl.com.caltarel.xanusek.listeners.SkillAPI;

import com.sucy.skill.api.event.PhysicalDamageEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

import pl.com.caltarel.xanusek.ARDamageHolograms;
import pl.com.caltarel.xanusek.Holograms;

public class SkillAPI_PhysicalDamageListener implements Listener {

	Plugin plugin = ARDamageHolograms.getPlugin(ARDamageHolograms.class);

	@EventHandler
	public void onPhysicalDamage(final PhysicalDamageEvent event) {
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {

				// create damage hologram
				if (event.getDamage() > 0 && event.getTarget() != null) {
					// The cast truncates, so 4.7 damage is shown as "-4".
					Holograms.createDamageHologram(event.getTarget(), event,(int) event.getDamage(), plugin);
				}
			}
		}, 2L);

	} 
}
