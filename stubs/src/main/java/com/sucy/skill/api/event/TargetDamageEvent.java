// Stand-in base for SkillAPI's damage events: a target and the damage dealt to it.
package com.sucy.skill.api.event;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class TargetDamageEvent extends Event {

	TargetDamageEvent(Entity target, double damage) {
		super(target, damage);
	}

	public Entity getTarget() {
		return entity;
	}

	public double getDamage() {
		return amount;
	}
}
