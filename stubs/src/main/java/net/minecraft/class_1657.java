// Stand-in for Minecraft's PlayerEntity
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
	public final class_1661 field_7514 = new class_1661(this);
	public class_1703 field_7512;
	public boolean creativeMode;
	public final Map<class_2960, Integer> stats = new HashMap<>();

	protected class_1657(class_1937 world) { super(class_1299.field_6097, world); }

	public boolean method_7337() { return creativeMode; }
	public void method_7281(class_2960 stat) { stats.merge(stat, 1, Integer::sum); }
	/** Only a server player can open a screen. */
	public void method_17355(class_747 factory) {}

	/**
	 * These tag methods keep nothing, unlike the game's player, which saves its inventory there.
	 */
	@Override protected void method_5749(class_2487 tag) {}
	@Override protected void method_5652(class_2487 tag) {}
}
