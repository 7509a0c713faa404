// Stand-in for Minecraft's CompoundTag
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public boolean method_10545(String key) { return values.containsKey(key); }
	public Object method_10566(String key, Object tag) { return values.put(key, tag); }
	public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 ? (class_2487)values.get(key) : new class_2487(); }
	public void method_10556(String key, boolean value) { values.put(key, value); }
	public boolean method_10577(String key) { return Boolean.TRUE.equals(values.get(key)); }
	public void method_10544(String key, long value) { values.put(key, value); }
	/**
	 * Only a stored Long is read; Minecraft's getLong reads any numeric tag, 0 otherwise.
	 */
	public long method_10537(String key) { return values.get(key) instanceof Long ? (Long)values.get(key) : 0; }
}
