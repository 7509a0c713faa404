// Stand-in for Minecraft's DataTracker: values by id, changes sent to the client copy
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class class_2945 {
	private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
	private final Map<Integer, Object> values = new TreeMap<>();
	private final Set<Integer> dirty = new TreeSet<>();

	/** Ids follow on from the nearest registered class up the hierarchy, as the game numbers them. */
	public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
		int id = -1;
		for(Class<?> c = entityClass; c != null && id < 0; c = c.getSuperclass()) id = LAST_IDS.getOrDefault(c, -1);
		LAST_IDS.put(entityClass, ++id);
		return new class_2940<>(id);
	}

	public <T> void method_12784(class_2940<T> data, T value) {
		if(values.containsKey(data.id)) throw new IllegalArgumentException("Duplicate id value for " + data.id + "!");
		values.put(data.id, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) { return (T)values.get(data.id); }

	public <T> void method_12778(class_2940<T> data, T value) {
		if(!Objects.equals(values.put(data.id, value), value)) dirty.add(data.id);
	}

	boolean isDirty() { return !dirty.isEmpty(); }

	/** The changed values, or all of them, for the client copy of the entity with this id. */
	class_2596<class_310> update(int entityId, boolean all) {
		Map<Integer, Object> sent = new TreeMap<>(values);
		if(!all) sent.keySet().retainAll(dirty);
		dirty.clear();
		return client -> {
			class_1297 copy = client.field_1687.method_8469(entityId);
			if(copy != null) copy.field_6011.values.putAll(sent);
		};
	}
}
