// Stand-in for Minecraft's FollowTargetGoal: now and then targets the nearest fitting entity within follow range
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> targetClass;
	private final int reciprocalChance;
	private final Predicate<class_1309> predicate;
	private T found;

	/**
	 * checkVisibility and checkCanNavigate are ignored here, while the game's goal drops targets
	 * it cannot see or find a path to.
	 */
	public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
		method_6265(EnumSet.of(class_4134.field_18408));
		this.mob = mob;
		this.targetClass = targetClass;
		this.reciprocalChance = reciprocalChance;
		this.predicate = predicate;
	}

	private double range() { return mob.method_26825(class_5134.field_23717); }

	@Override
	public boolean method_6264() {
		if(reciprocalChance > 0 && mob.field_5974.nextInt(reciprocalChance) != 0) return false;
		found = nearest(mob, targetClass, range(), predicate);
		return found != null;
	}

	@Override
	public boolean method_6266() {
		class_1309 target = mob.method_5968();
		return target != null && target.method_5805() && mob.method_5858(target) <= range() * range();
	}

	@Override public void method_6269() { mob.method_5980(found); }
	@Override public void method_6270() { mob.method_5980(null); }
}
