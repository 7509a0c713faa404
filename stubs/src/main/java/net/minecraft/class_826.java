// Stand-in for Minecraft's ChestBlockEntityRenderer: a base and a lid opened by the animation progress
package net.minecraft;

public class class_826<T extends class_2586 & class_2618> extends class_827<T> {
	private static final class_1921 LAYER = class_1921.method_23572(new class_2960("textures/entity/chest/normal.png"));
	/**
	 * Unlike the game's chest renderer, this stub draws no latch, uses one fixed texture, never
	 * turns the model to the chest's facing and never joins double chests.
	 */
	private final class_630 base = new class_630(null, 0, 19), lid = new class_630(null, 0, 0);

	public class_826(class_824 dispatcher) {
		super(dispatcher);
		base.method_2856(1, 0, 1, 14, 10, 14, 0);
		lid.method_2856(1, 0, 0, 14, 5, 14, 0);
		lid.method_2851(0, 9, 1);
	}

	@Override
	public void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		class_4732.class_3923<Object, Float> progress = () -> entity.method_11274(tickDelta);
		class_2680 state = entity.method_10997() == null ? null : entity.method_11010();
		float open = state != null && state.method_26204() instanceof class_4739
				? ((class_4739<?>)state.method_26204()).method_24167(state, entity.method_10997(), entity.method_11016(), true).apply(progress)
				: progress.method_24174();
		open = 1 - (1 - open) * (1 - open) * (1 - open);
		lid.field_3654 = -(open * (float)Math.PI / 2);
		class_4588 consumer = vertexConsumers.getBuffer(LAYER);
		base.method_22698(matrices, consumer, light, overlay);
		lid.method_22698(matrices, consumer, light, overlay);
	}
}
