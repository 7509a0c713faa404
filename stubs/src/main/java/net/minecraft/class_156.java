// Stand-in for Minecraft's Util
package net.minecraft;

public class class_156 {
	/** No data fixer schema knows a mod's ids, so, as in the game, the choice type is null. */
	public static Object method_29187(Object typeReference, String id) { return null; }
}
