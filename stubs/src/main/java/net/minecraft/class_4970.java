// Stand-in for Minecraft's AbstractBlock: a block's settings and the behaviour blocks override
package net.minecraft;

public abstract class class_4970 {
	public final class_2251 settings;

	protected class_4970(class_2251 settings) { this.settings = settings; }

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return new class_265(0, 0, 0, 1, 1, 1); }
	public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
	public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
	public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
	public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) { return !settings.solid; }

	/** Solid blocks are full opaque cubes; the rest let entities through. */
	public static class class_2251 {
		public final boolean solid;

		public class_2251(boolean solid) { this.solid = solid; }
	}
}
