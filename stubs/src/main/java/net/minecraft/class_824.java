// Stand-in for Minecraft's BlockEntityRenderDispatcher: the chest renderer is the game's own
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_824 {
	public static final class_824 field_4346 = new class_824();
	public final Map<class_2591<?>, class_827<?>> renderers = new HashMap<>();

	/**
	 * Only chests get a renderer here, unlike the game, which also registers renderers for signs,
	 * banners and other block entities.
	 */
	private class_824() { renderers.put(class_2591.field_11914, new class_826<class_2595>(this)); }

	public <E extends class_2586> void method_23077(E entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		render(entity, 0, matrices, vertexConsumers, light, overlay);
	}

	@SuppressWarnings("unchecked")
	public <E extends class_2586> void render(E entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		class_827<E> renderer = (class_827<E>)renderers.get(entity.method_11017());
		if(renderer != null) renderer.method_3569(entity, tickDelta, matrices, vertexConsumers, light, overlay);
	}
}
