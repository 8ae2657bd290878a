// Stand-in for Bukkit's EntityRegainHealthEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityRegainHealthEvent extends Event {

	/**
	 * Takes no RegainReason, which Bukkit's constructor also requires.
	 */
	public EntityRegainHealthEvent(Entity entity, double amount) {
		super(entity, amount);
	}

	public Entity getEntity() {
		return entity;
	}

	public double getAmount() {
		return amount;
	}
}
