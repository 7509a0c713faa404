// Stand-in for Minecraft's ChestBlockEntity
package net.minecraft;

public class class_2595 extends class_2586 implements class_2618 {
	protected float field_12054, field_12055;

	public class_2595() { super(class_2591.field_11914); }

	@Override public float method_11274(float tickDelta) { return class_3532.method_16439(tickDelta, field_12055, field_12054); }
}
