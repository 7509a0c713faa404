// Stand-in for Minecraft's ScreenHandler: slots and the clicks on them
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	public final int field_7763;
	private final class_3917<?> type;

	protected class_1703(class_3917<?> type, int syncId) { this.type = type; field_7763 = syncId; }

	public class_3917<?> method_17358() { return type; }
	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}
	public abstract boolean method_7597(class_1657 player);
	public void method_7595(class_1657 player) {}
	public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }

	/** Pick up a whole stack onto the empty cursor, put the cursor down into an empty slot, or quick-move the slot's stack. */
	public void method_7593(int slotId, int button, class_1713 action, class_1657 player) {
		class_1735 slot = field_7761.get(slotId);
		class_1661 inventory = player.field_7514;
		class_1799 cursor = inventory.method_7399(), stack = slot.method_7677();
		if(action == class_1713.field_7794) {
			if(slot.method_7674(player)) method_7601(player, slotId);
		} else if(cursor.method_7960()) {
			if(!stack.method_7960() && slot.method_7674(player)) {
				inventory.method_7396(stack);
				slot.method_7673(class_1799.field_8037);
			}
		} else if(stack.method_7960() && slot.method_7680(cursor))
			inventory.method_7396(insert(slot, cursor));
	}

	/** Puts as much of the stack in the slot as its inventory keeps in one stack; answers the rest. */
	static class_1799 insert(class_1735 slot, class_1799 stack) {
		int count = Math.min(stack.method_7947(), slot.field_7871.method_5444());
		slot.method_7673(new class_1799(stack.method_7909(), count));
		return new class_1799(stack.method_7909(), stack.method_7947() - count);
	}
}
