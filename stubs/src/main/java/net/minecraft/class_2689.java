// Stand-in for Minecraft's StateManager: the default state holds each property's first value
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_2689<O, S> {
	private final S defaultState;

	private class_2689(S defaultState) { this.defaultState = defaultState; }

	public S method_11664() { return defaultState; }

	public static class class_2690<O, S> {
		private final O owner;
		private final Map<class_2769<?>, Comparable<?>> values = new HashMap<>();

		public class_2690(O owner) { this.owner = owner; }

		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			Arrays.stream(properties).forEach(p -> values.put(p, p.values.get(0)));
			return this;
		}

		/**
		 * Builds one state only, not one per combination of values as Minecraft does.
		 */
		@SuppressWarnings("unchecked")
		class_2689<O, S> build() { return new class_2689<>((S)new class_2680((class_2248)owner, values)); }
	}
}
