/*
 * Enables the plugin: it saves default config keys, stops the server if HolographicDisplays is
 * missing, then registers listeners for one damage source. The skillAPISupport flag picks the
 * source. With the flag set, the server also stops if SkillAPI is missing. On disable, every
 * handler this plugin registered is removed.
 */
package pl.com.caltarel.xanusek;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

import pl.com.caltarel.xanusek.listeners.SkillAPI.SkillAPI_PhysicalDamageListener;
import pl.com.caltarel.xanusek.listeners.SkillAPI.SkillAPI_SkillDamageListener;
import pl.com.caltarel.xanusek.listeners.SkillAPI.SkillAPI_TrueDamageListener;
import pl.com.caltarel.xanusek.listeners.onDamageListener;
import pl.com.caltarel.xanusek.listeners.onHealListener;

/**
 * Plugin entry point. It writes the default config keys, then registers either the SkillAPI
 * listeners or the plain damage and heal listeners, never both, so that they read the defaults.
 */
public class ARDamageHolograms extends JavaPlugin{

	private Logger logger = this.getServer().getLogger();
	
	/**
	 * Evaluated when the plugin instance is constructed, before onEnable adds defaults, so it
	 * reflects only a value already present in the loaded config; a missing key gives false.
	 */
	public final boolean skillAPISupport = this.getConfig().getBoolean("config.Support.SkillAPI");
	
	
	
	@Override
	public void onEnable() {
		logger.info("ARDamageHolograms enabled!");
		
		//create config if none
		final FileConfiguration config = this.getConfig();
		// Thresholds read by Colors; with these defaults damage 1–59 is red, 60–119 yellow and 120
		// or more gold.
		config.addDefault("config.DamageColors.DMG_Needed_To.red", 1);
		config.addDefault("config.DamageColors.DMG_Needed_To.yellow", 60);
		config.addDefault("config.DamageColors.DMG_Needed_To.gold", 120);
		// Smallest heal amount that gets a hologram, read by onHealListener.
		config.addDefault("config.Healing.ShowHoloValue", 25);
		
		// Hologram lifetimes in ticks; the damage value is read by Holograms, the heal value by
		// onHealListener.
		config.addDefault("config.Timers.inTicks.HealHoloDisappearAfter", 30);
		config.addDefault("config.Timers.inTicks.DamageHoloDisappearAfter", 30);
		config.addDefault("config.Support.SkillAPI", false);
		
		// With copyDefaults set, saveConfig writes every default key missing from the file and
		// keeps values already there.
		config.options().copyDefaults(true);
		saveConfig();
		
			try{//check for HolographicDisplays existance
				// A null lookup is turned into an exception so it reaches the catch that logs and
				// stops the server.
				if (Bukkit.getServer().getPluginManager().getPlugin("HolographicDisplays") == null) throw new IllegalStateException();
			}catch(Exception e){
				logger.info("Holographic displays not found! Shutting down.");
				e.printStackTrace();
				 // Execution continues after this call returns, so the listener registration below
				 // still runs.
				 this.getServer().shutdown();
			}
		
		if(this.skillAPISupport) {
			
			try{//check for SkillAPI existance
				// Same pattern as above: a missing SkillAPI jumps to the catch before any SkillAPI
				// listener is registered.
				if (Bukkit.getServer().getPluginManager().getPlugin("SkillAPI") == null) throw new IllegalStateException();
				
				//register SkillAPI listeners
				this.getServer().getPluginManager().registerEvents(new SkillAPI_SkillDamageListener(), this);
				this.getServer().getPluginManager().registerEvents(new SkillAPI_PhysicalDamageListener(), this);
				this.getServer().getPluginManager().registerEvents(new SkillAPI_TrueDamageListener(), this);
			}catch(Exception e){
				logger.info("SkillAPI not found! Shutting down.");
				e.printStackTrace();
				 this.getServer().shutdown();
			}
			
		} else {
			
			// register listeners
			this.getServer().getPluginManager().registerEvents(new onDamageListener(), this);
			// Registered only when SkillAPI support is off, so the Bukkit and SkillAPI damage
			// listeners are never both registered by this method.
			this.getServer().getPluginManager().registerEvents(new onHealListener(), this);
			
		}
		
		
		
	}
	
	@Override
	public void onDisable() {
		logger.info("ARDamageHolograms dsabled!");
		
		 // Removes every listener registered under this plugin, whichever branch registered them.
		 HandlerList.unregisterAll(this);
	}
	
}
