// Stand-in for Minecraft's Item
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_1792(class_1793 settings) {}

	@Override public class_1792 method_8389() { return this; }
	public class_1269 method_7884(class_1750 context) { return class_1269.field_5811; }
	@Override public String toString() { return String.valueOf(class_2378.field_11142.method_10221(this)); }

	/** The stand-in has no creative inventory, so an item's group plays no part. */
	public static class class_1793 {
		public class_1793 method_7892(class_1761 group) { return this; }
	}
}
