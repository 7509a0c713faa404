// Stand-in for Minecraft's Blocks
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251(false));
	public static final class_2248 field_10340 = new class_2248(new class_4970.class_2251(true));
	public static final class_2248 field_10034 = new class_2248(new class_4970.class_2251(false));
	public static final class_2248 field_10121 = new class_2248(new class_4970.class_2251(false)) {
		@Override public class_2586 method_10123(class_1922 world) { return new class_2625(); }
	};
}
