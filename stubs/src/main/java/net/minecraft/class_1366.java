// Stand-in for Minecraft's MeleeAttackGoal: walks to the target and hits it when in reach
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
	private final class_1314 mob;
	private final double speed;
	private int cooldown;

	public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
		this.mob = mob;
		this.speed = speed;
		method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
	}

	/**
	 * Starts for any live target, unlike Minecraft, which also needs a path to it or the target
	 * already in reach.
	 */
	@Override public boolean method_6264() { return mob.method_5968() != null && mob.method_5968().method_5805(); }
	@Override public void method_6270() { mob.method_5942().method_6340(); }

	@Override
	public void method_6268() {
		class_1309 target = mob.method_5968();
		if(target == null) return;
		mob.method_5942().method_6337(target.method_23317(), target.method_23318(), target.method_23321(), speed);
		double reach = mob.method_17681() * 2 * mob.method_17681() * 2 + target.method_17681();
		if(--cooldown <= 0 && mob.method_5858(target) <= reach) {
			cooldown = 20;
			target.method_5643(class_1282.method_5511(mob), (float)mob.method_26825(class_5134.field_23721));
		}
	}
}
