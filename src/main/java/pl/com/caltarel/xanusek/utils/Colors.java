/*
 * Chooses the chat colour for a damage number from three config thresholds read once at class
 * load.
 */
package pl.com.caltarel.xanusek.utils;

import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

import pl.com.caltarel.xanusek.ARDamageHolograms;

public class Colors {
	
	private final static Plugin plugin = ARDamageHolograms.getPlugin(ARDamageHolograms.class);
	public final static int dmgToRed = plugin.getConfig().getInt("config.DamageColors.DMG_Needed_To.red");
	public final static int dmgToYellow = plugin.getConfig().getInt("config.DamageColors.DMG_Needed_To.yellow");
	public final static int dmgToGold = plugin.getConfig().getInt("config.DamageColors.DMG_Needed_To.gold");
	
	/**
	 * Checks tiers from highest to lowest, so with defaults 130 gives GOLD, 60 gives YELLOW and 59
	 * gives RED.
	 */
	public static ChatColor getColor(double damage) {
		// A threshold of zero or less disables its tier.
		if(dmgToGold > 0 && damage >= dmgToGold) {
			return ChatColor.GOLD;
		}
        if (dmgToYellow > 0 && damage >= dmgToYellow) {
        	return ChatColor.YELLOW; 
         }
        if (dmgToRed > 0 && damage >= dmgToRed) {
        	return ChatColor.RED; 
         }
    	// Damage below every enabled threshold is also RED, so the red tier only matters for which
    	// value is reached first.
    	return ChatColor.RED; 
	}
	
}
