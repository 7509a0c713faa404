// Stand-in for Minecraft's LookAroundGoal: now and then turns to a random side
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
	private final class_1308 mob;

	public class_1376(class_1308 mob) {
		this.mob = mob;
		method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
	}

	@Override public boolean method_6264() { return mob.field_5974.nextFloat() < 0.02f; }
	@Override public boolean method_6266() { return false; }
	@Override public void method_6269() { mob.field_6031 = mob.field_5974.nextFloat() * 360; }
}
