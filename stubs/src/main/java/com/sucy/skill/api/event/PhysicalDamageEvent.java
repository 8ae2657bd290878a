// Stand-in for SkillAPI's PhysicalDamageEvent.
package com.sucy.skill.api.event;

import org.bukkit.entity.Entity;

public class PhysicalDamageEvent extends TargetDamageEvent {

	/**
	 * Takes no damager, unlike SkillAPI's event, which also carries one.
	 */
	public PhysicalDamageEvent(Entity target, double damage) {
		super(target, damage);
	}
}
