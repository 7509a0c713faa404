// Stand-in for Minecraft's PlayerInventory: 36 slots, the first nine the hotbar, and the stack on the cursor
package net.minecraft;

public class class_1661 extends class_1277 {
	public final class_1657 field_7546;
	public int field_7545;
	private class_1799 cursor = class_1799.field_8037;

	public class_1661(class_1657 player) { super(36); field_7546 = player; }

	public class_1799 method_7391() { return method_5438(field_7545); }
	public class_1799 method_7399() { return cursor; }
	public void method_7396(class_1799 stack) { cursor = stack; }
}
