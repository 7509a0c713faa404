// Stand-in for Minecraft's BlockEntityType
package net.minecraft;

import java.util.function.Supplier;

public class class_2591<T extends class_2586> {
	public static final class_2591<class_2595> field_11914 = new class_2591<>();
	public static final class_2591<class_2625> field_11911 = new class_2591<>();

	/** The stand-in's worlds make block entities through their blocks, so a type is only a key. */
	public static final class class_2592<T extends class_2586> {
		public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> supplier, class_2248... blocks) { return new class_2592<>(); }
		public class_2591<T> method_11034(Object dataFixerType) { return new class_2591<>(); }
	}
}
