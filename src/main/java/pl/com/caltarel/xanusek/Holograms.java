/*
 * Spawns short-lived floating text above an entity for damage or healing. Each method skips
 * cancelled events and offsets the spawn point randomly so repeated hits do not stack exactly. It
 * then adds one coloured line and schedules the hologram's deletion. Damage colour comes from
 * Colors, and damage lifetime from a config value read once. Heal lifetime and threshold are
 * passed in by the caller.
 */
package pl.com.caltarel.xanusek;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;
import com.gmail.filoghost.holographicdisplays.api.VisibilityManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.Plugin;

import pl.com.caltarel.xanusek.utils.ARrandomNumber;
import pl.com.caltarel.xanusek.utils.Colors;

public class Holograms {

	/**
	 * Resolved when this class first loads; both methods use their own plugin parameter instead.
	 */
	public static Plugin plugin = ARDamageHolograms.getPlugin(ARDamageHolograms.class);
	/**
	 * Read once when this class first loads.
	 */
	public static int disappearTicks = plugin.getConfig().getInt("config.Timers.inTicks.DamageHoloDisappearAfter");
	
	/**
	 * Callers invoke this from a task scheduled two ticks after the event, so the cancelled flag
	 * reflects any handler that ran in between.
	 */
	public static void createDamageHologram(Entity entity, Cancellable event, int damage, Plugin plugin) {
		if(event.isCancelled() == false) { //create holo if event is not cancelled
			
			// Offsets are uniform: up to 0.1 on X and Z, and 0.3 to 0.6 above the entity's
			// location.
			final Location location = entity.getLocation().add(
					ARrandomNumber.randomWithRange(0, 0.1),	//X
					ARrandomNumber.randomWithRange(0.3, 0.6),  //Y
					ARrandomNumber.randomWithRange(0, 0.1)		//Z
					);

			final Hologram hologram = HologramsAPI.createHologram(plugin, location);
			// Damage 75 with default thresholds gives YELLOW and the text "-75".
			hologram.appendTextLine(Colors.getColor(damage) + "-" + damage);

			// set visibility
			VisibilityManager visibilityManager = hologram.getVisibilityManager();
			visibilityManager.setVisibleByDefault(true);

			// add hologram for damage dealer if it was player
			if (event instanceof EntityDamageByEntityEvent) {
				EntityDamageByEntityEvent dmgEvent = (EntityDamageByEntityEvent) event;

				if (dmgEvent.getDamager() instanceof Player) {
					Player player = (Player) dmgEvent.getDamager();
					// Only applies when the event carries a damager and that damager is a player.
					visibilityManager.showTo(player);
				}
			}

			// delete after DamageHoloDisappearAfter ticks
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				public void run() {
					hologram.delete();
				}
			}, disappearTicks - 2);
			
		}
	}
	
	/**
	 * Unlike the damage method, threshold and lifetime come from the caller rather than from a
	 * static field here.
	 */
	public static void createHealHologram(final int neededHealValue, final Entity entity, final Cancellable event, int healAmount, int disappearTicks, Plugin plugin) {
		if(event.isCancelled() == false) { //create holo if event is not cancelled
			
			// With the default threshold 25, a heal of 20 shows nothing and a heal of 25 shows
			// "+25".
			if (healAmount < neededHealValue)
			{
				return;
			}
			
			// Tighter vertical spread than damage: 0.1 to 0.2 up, up to 0.2 on X and Z.
			final Location location = entity.getLocation().add(
					ARrandomNumber.randomWithRange(0, 0.2),	//X
					ARrandomNumber.randomWithRange(0.1, 0.2),  //Y
					ARrandomNumber.randomWithRange(0, 0.2)		//Z
					);

			final Hologram hologram = HologramsAPI.createHologram(plugin, location);
			hologram.appendTextLine(ChatColor.GREEN + "+" + healAmount);

			// set visibility
			VisibilityManager visibilityManager = hologram.getVisibilityManager();
			visibilityManager.setVisibleByDefault(true);

			
			// delete after HealHoloDisappearAfter ticks
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				public void run() {
					hologram.delete();
				}
			}, disappearTicks - 2);
			
		}
	}
	
}
