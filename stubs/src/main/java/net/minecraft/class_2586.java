// Stand-in for Minecraft's BlockEntity
package net.minecraft;

public abstract class class_2586 {
	private final class_2591<?> type;
	protected class_1937 field_11863;
	protected class_2338 field_11867 = new class_2338(0, 0, 0);

	public class_2586(class_2591<?> type) { this.type = type; }

	public class_2591<?> method_11017() { return type; }
	public class_1937 method_10997() { return field_11863; }
	public class_2338 method_11016() { return field_11867; }
	/**
	 * Unlike Minecraft, there is no caching: each call reads the world.
	 */
	public class_2680 method_11010() { return field_11863.method_8320(field_11867); }
	public boolean method_11004(int type, int data) { return false; }
}
