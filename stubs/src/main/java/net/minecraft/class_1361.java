// Stand-in for Minecraft's LookAtEntityGoal
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
	private final class_1308 mob;
	private final Class<? extends class_1309> targetType;
	private final float range;
	private class_1309 target;
	private int lookTime;

	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
		this.mob = mob;
		this.targetType = targetType;
		this.range = range;
		method_6265(EnumSet.of(class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		if(mob.field_5974.nextFloat() >= 0.02f) return false;
		target = nearest(mob, targetType, range, null);
		return target != null;
	}

	@Override public boolean method_6266() { return target.method_5805() && mob.method_5858(target) <= range * range && lookTime > 0; }
	@Override public void method_6269() { lookTime = 40 + mob.field_5974.nextInt(40); }
	/**
	 * The yaw snaps to the target at once, where Minecraft turns the head gradually through the
	 * look control.
	 */
	@Override public void method_6268() { lookTime--; mob.faceTowards(target.method_23317(), target.method_23321()); }
}
