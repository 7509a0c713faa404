// Stand-in for Minecraft's ScreenHandlerType: builds a client's handler
package net.minecraft;

import java.util.function.BiFunction;

public class class_3917<T extends class_1703> {
	/**
	 * This type is only built, not registered as the game's screen handler types are.
	 */
	public static final class_3917<class_1707> field_17326 = new class_3917<>((syncId, inventory) -> new class_1707(class_3917.field_17326, syncId, inventory, new class_1277(27), 3));
	private final BiFunction<Integer, class_1661, T> factory;

	public class_3917(BiFunction<Integer, class_1661, T> factory) { this.factory = factory; }

	public T method_17390(int syncId, class_1661 inventory) { return factory.apply(syncId, inventory); }
}
