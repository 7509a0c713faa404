// Stand-in for Minecraft's SoundEvents
package net.minecraft;

/**
 * Unlike the game's SoundEvents, these sounds are never added to the sound registry.
 */
public class class_3417 {
	public static final class_3414 field_14982 = new class_3414(new class_2960("block.chest.open"));
	public static final class_3414 field_14823 = new class_3414(new class_2960("block.chest.close"));
	public static final class_3414 field_15152 = new class_3414(new class_2960("entity.generic.explode"));
}
