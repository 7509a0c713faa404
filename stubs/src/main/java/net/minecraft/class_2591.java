// Stand-in for Minecraft's BlockEntityType
package net.minecraft;

import java.util.Set;
import java.util.function.Supplier;

public class class_2591<T extends class_2586> {
	public static final class_2591<class_2595> field_11914 = new class_2591<>(class_2595::new, Set.of());
	public static final class_2591<class_2625> field_11911 = new class_2591<>(class_2625::new, Set.of());

	private final Supplier<? extends T> supplier;
	private final Set<class_2248> blocks;

	private class_2591(Supplier<? extends T> supplier, Set<class_2248> blocks) { this.supplier = supplier; this.blocks = blocks; }

	public static final class class_2592<T extends class_2586> {
		private final Supplier<? extends T> supplier;
		private final Set<class_2248> blocks;

		private class_2592(Supplier<? extends T> supplier, Set<class_2248> blocks) { this.supplier = supplier; this.blocks = blocks; }

		public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> supplier, class_2248... blocks) { return new class_2592<>(supplier, Set.of(blocks)); }
		public class_2591<T> method_11034(Object dataFixerType) { return new class_2591<>(supplier, blocks); }
	}
}
