// Stand-in for Minecraft's SimpleInventory
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 implements class_1263 {
	private final List<class_1799> stacks;

	public class_1277(int size) { stacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037)); }

	@Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
	@Override public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
	@Override public boolean method_5443(class_1657 player) { return true; }

	/** True when a slot is free or already holds this item. */
	public boolean method_27070(class_1799 stack) {
		return stacks.stream().anyMatch(s -> s.method_7960() || s.method_7909() == stack.method_7909());
	}
}
