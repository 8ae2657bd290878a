/*
 * Shows a damage hologram for SkillAPI skill damage. Creation is deferred two ticks and needs
 * positive damage and a non-null target.
 */
package pl.com.caltarel.xanusek.listeners.SkillAPI;

import com.sucy.skill.api.event.SkillDamageEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

import pl.com.caltarel.xanusek.ARDamageHolograms;
import pl.com.caltarel.xanusek.Holograms;

public class SkillAPI_SkillDamageListener implements Listener {

	Plugin plugin = ARDamageHolograms.getPlugin(ARDamageHolograms.class);

	@EventHandler
	public void onSkillDamage(final SkillDamageEvent event) {
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {

				// create damage hologram
				if (event.getDamage() > 0 && event.getTarget() != null) {
					// The damage is truncated to an int before display, so 0.5 passes the check
					// but shows "-0".
					Holograms.createDamageHologram(event.getTarget(), event, (int) event.getDamage(), plugin);
				}

			}
		}, 2L);
		
	} // onSkillDamage end

}
