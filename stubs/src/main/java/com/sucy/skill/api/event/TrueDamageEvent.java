// Stand-in for SkillAPI's TrueDamageEvent.
package com.sucy.skill.api.event;

import org.bukkit.entity.Entity;

public class TrueDamageEvent extends TargetDamageEvent {

	/**
	 * Takes no damager, unlike SkillAPI's event, which also carries one.
	 */
	public TrueDamageEvent(Entity target, double damage) {
		super(target, damage);
	}
}
