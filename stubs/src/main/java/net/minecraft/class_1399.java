// Stand-in for Minecraft's RevengeGoal: targets whoever last hurt the mob
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
	private final class_1314 mob;

	/**
	 * noRevengeTypes is ignored, unlike the game's goal, which skips attackers of those types.
	 */
	public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
		this.mob = mob;
		method_6265(EnumSet.of(class_4134.field_18408));
	}

	@Override public boolean method_6264() { return mob.method_6065() != null && mob.method_6065().method_5805() && mob.method_6065() != mob.method_5968(); }
	@Override public boolean method_6266() { return false; }
	@Override public void method_6269() { mob.method_5980(mob.method_6065()); }
}
