// Stand-in for Minecraft's DefaultAttributeRegistry
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
	/**
	 * Only these three types have defaults here, while Minecraft's table covers the game's living
	 * entity types.
	 */
	private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>(Map.of(
			class_1299.field_6051, class_1588.method_26918().method_26868(class_5134.field_23719, 0.23).method_26866(),
			class_1299.field_20346, class_1588.method_26918().method_26868(class_5134.field_23719, 0.3).method_26866(),
			class_1299.field_6097, class_1308.method_26828().method_26868(class_5134.field_23719, 0.1).method_26866()));

	public static class_5132 method_26873(class_1299<?> type) {
		class_5132 attributes = DEFAULTS.get(type);
		if(attributes == null) throw new IllegalStateException("No default attributes for " + class_2378.field_11145.method_10221(type));
		return attributes;
	}

	public static void register(class_1299<? extends class_1309> type, class_5132 attributes) { DEFAULTS.put(type, attributes); }
}
