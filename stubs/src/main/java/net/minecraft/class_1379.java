// Stand-in for Minecraft's WanderAroundGoal
package net.minecraft;

import java.util.EnumSet;

public class class_1379 extends class_1352 {
	protected final class_1314 field_6566;
	protected double field_6563, field_6562, field_6561;
	protected final double field_6567;
	protected int field_6564;
	protected boolean field_6565;

	/**
	 * The canDespawn argument is ignored here, whereas the game's goal uses it to stop wandering
	 * once the mob's despawn counter is high.
	 */
	public class_1379(class_1314 mob, double speed, int chance, boolean canDespawn) {
		method_6265(EnumSet.of(class_4134.field_18405));
		field_6566 = mob;
		field_6567 = speed;
		field_6564 = chance;
	}

	@Override
	public boolean method_6264() {
		if(!field_6565 && field_6566.field_5974.nextInt(field_6564) != 0) return false;
		class_243 target = method_6302();
		if(target == null) return false;
		field_6563 = target.field_1352;
		field_6562 = target.field_1351;
		field_6561 = target.field_1350;
		field_6565 = false;
		return true;
	}

	/** A spot up to ten blocks off on the mob's level. */
	protected class_243 method_6302() {
		return new class_243(field_6566.method_23317() + field_6566.field_5974.nextInt(21) - 10, field_6566.method_23318(), field_6566.method_23321() + field_6566.field_5974.nextInt(21) - 10);
	}

	@Override public boolean method_6266() { return !field_6566.method_5942().method_6357(); }
	@Override public void method_6269() { field_6566.method_5942().method_6337(field_6563, field_6562, field_6561, field_6567); }
	@Override public void method_6270() { field_6566.method_5942().method_6340(); }
	public void method_6304() { field_6565 = true; }
}
