// Stand-in for Minecraft's MobEntity: goals, target, navigation, ambient sounds, equipment
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
	public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
	private final class_1408 navigation = new class_1408(this);
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private class_1309 target;
	protected int field_6191;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if(!world.field_9236) method_5959();
	}

	public static class_5132.class_5133 method_26828() {
		return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719).method_26868(class_5134.field_23717, 16);
	}

	protected void method_5959() {}
	public class_1408 method_5942() { return navigation; }
	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	/** Stand-in mobs have no ambient sound of their own. */
	public void method_5966() {}
	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

	@Override
	public void method_5773() {
		super.method_5773();
		if(field_6002.field_9236) return;
		if(method_5805() && field_5974.nextInt(1000) < field_6191++) {
			field_6191 = -80;
			method_5966();
		}
		// The target and goal selectors and the navigation tick from tick itself, unlike
		// Minecraft, which ticks them from the living entity's movement step.
		field_6185.tick();
		field_6201.tick();
		navigation.tick();
	}
}
