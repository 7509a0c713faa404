// Stand-in for Minecraft's TypeReferences
package net.minecraft;

public class class_1208 {
	public static final String field_5727 = "block_entity";
}
