// Stand-in for Minecraft's GenericContainerScreenHandler: the chest's rows, then the player's 27 and 9 slots
package net.minecraft;

public class class_1707 extends class_1703 {
	private final class_1263 inventory;
	private final int rows;

	public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
		super(type, syncId);
		this.inventory = inventory;
		this.rows = rows;
		inventory.method_5435(playerInventory.field_7546);
		for(int r = 0; r < rows; r++) for(int c = 0; c < 9; c++) method_7621(new class_1735(inventory, c + r * 9, 8 + c * 18, 18 + r * 18));
		int offset = (rows - 4) * 18;
		for(int r = 0; r < 3; r++) for(int c = 0; c < 9; c++) method_7621(new class_1735(playerInventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + offset));
		for(int c = 0; c < 9; c++) method_7621(new class_1735(playerInventory, c, 8 + c * 18, 161 + offset));
	}

	@Override public boolean method_7597(class_1657 player) { return inventory.method_5443(player); }
	@Override public void method_7595(class_1657 player) { inventory.method_5432(player); }

	/** Moves the stack to the first empty slot on the other side that takes it. */
	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		class_1735 from = field_7761.get(index);
		class_1799 stack = from.method_7677();
		int chest = rows * 9;
		// Only empty slots are filled, first to last, while the game's handler also merges into
		// matching stacks and fills the player's slots from the last one back.
		for(int i = index < chest ? chest : 0; !stack.method_7960() && i < (index < chest ? field_7761.size() : chest); i++) {
			class_1735 to = field_7761.get(i);
			if(to.method_7677().method_7960() && to.method_7680(stack)) {
				from.method_7673(insert(to, stack));
				return stack;
			}
		}
		return class_1799.field_8037;
	}
}
