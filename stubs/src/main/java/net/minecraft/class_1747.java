// Stand-in for Minecraft's BlockItem: places its block's placement state where it is used
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1793 settings) { super(settings); this.block = block; }

	@Override
	public class_1269 method_7884(class_1750 context) {
		class_1937 world = context.method_8045();
		class_2680 state = block.method_9605(context);
		if(state == null || !world.method_8320(context.method_8037()).method_26215()) return class_1269.field_5811;
		world.method_8652(context.method_8037(), state, 3);
		return class_1269.method_29236(world.field_9236);
	}
}
