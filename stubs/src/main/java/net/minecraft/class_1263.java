// Stand-in for Minecraft's Inventory
package net.minecraft;

public interface class_1263 {
	class_1799 method_5438(int slot);
	void method_5447(int slot, class_1799 stack);
	default int method_5444() { return 64; }
	boolean method_5443(class_1657 player);
	default void method_5435(class_1657 player) {}
	default void method_5432(class_1657 player) {}
}
