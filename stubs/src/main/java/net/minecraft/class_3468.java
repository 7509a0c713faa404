// Stand-in for Minecraft's Stats
package net.minecraft;

public class class_3468 {
	public static final class_2960 field_15395 = new class_2960("open_chest");
}
