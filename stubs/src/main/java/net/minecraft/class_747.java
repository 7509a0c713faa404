// Stand-in for Minecraft's SimpleNamedScreenHandlerFactory
package net.minecraft;

public class class_747 implements class_1270 {
	private final class_1270 factory;
	private final class_2561 name;

	public class_747(class_1270 factory, class_2561 name) { this.factory = factory; this.name = name; }

	public class_2561 method_5476() { return name; }
	@Override public class_1703 method_17357(int syncId, class_1661 inventory, class_1657 player) { return factory.method_17357(syncId, inventory, player); }
}
