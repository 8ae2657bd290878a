// Stand-in for Bukkit's Event. Every event here befalls an entity, with an amount, and can be cancelled.
package org.bukkit.event;

import org.bukkit.entity.Entity;

public abstract class Event implements Cancellable {

	protected final Entity entity;
	protected final double amount;
	private boolean cancelled;

	protected Event(Entity entity, double amount) {
		this.entity = entity;
		this.amount = amount;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
