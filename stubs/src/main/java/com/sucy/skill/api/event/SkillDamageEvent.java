// Stand-in for SkillAPI's SkillDamageEvent.
package com.sucy.skill.api.event;

import org.bukkit.entity.Entity;

public class SkillDamageEvent extends TargetDamageEvent {

	/**
	 * Takes no damager, unlike SkillAPI's event, which also carries one.
	 */
	public SkillDamageEvent(Entity target, double damage) {
		super(target, damage);
	}
}
