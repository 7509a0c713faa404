// Stand-in for Minecraft's BlockState: a block and its property values
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }

	public class_2248 method_26204() { return block; }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if(!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + block);
		return (T)values.get(property);
	}

	/**
	 * Makes a new state on every call, and states lack equals, so two equal states compare
	 * unequal, unlike Minecraft's shared instances.
	 */
	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		method_11654(property);
		Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}

	public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_26212(class_1922 world, class_2338 pos) { return block.settings.solid; }
	public boolean method_30368(class_1922 world, class_2338 pos, class_2350 side, class_5431 shapeType) { return block.settings.solid; }
}
