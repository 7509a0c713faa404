// Stand-in for Minecraft's AbstractChestBlock
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_4739<E extends class_2586> extends class_2248 {
	/**
	 * Drops the entity type supplier, which Minecraft stores.
	 */
	protected class_4739(class_4970.class_2251 settings, Supplier<class_2591<? extends E>> entityTypeRetriever) { super(settings); }

	public abstract class_4732.class_4734<? extends class_2595> method_24167(class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked);
}
