// Stand-in for Minecraft's Items
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = register("air");
	/**
	 * A plain item here, not the game's block item.
	 */
	public static final class_1792 field_8320 = register("smooth_stone_slab");
	public static final class_1792 field_8267 = register("carved_pumpkin");
	public static final class_1792 field_8802 = register("diamond_sword");

	private static class_1792 register(String id) { return class_2378.method_10230(class_2378.field_11142, new class_2960(id), new class_1792(new class_1792.class_1793())); }
}
