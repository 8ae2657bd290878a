// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

	/**
	 * Takes no DamageCause and keeps no damage modifiers, unlike Bukkit's event.
	 */
	public EntityDamageEvent(Entity entity, double damage) {
		super(entity, damage);
	}

	public Entity getEntity() {
		return entity;
	}

	public double getDamage() {
		return amount;
	}
}
