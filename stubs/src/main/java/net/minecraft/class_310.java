// Stand-in for Minecraft's MinecraftClient: the client world and player, screens, what it heard, one frame at a time
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;

public class class_310 {
	private static class_310 instance;
	public class_638 field_1687 = new class_638();
	public class_746 field_1724;
	public Object field_1755;
	public final class_898 dispatcher = new class_898();
	public final List<String> heard = new ArrayList<>();

	public class_310() { instance = this; }

	public static class_310 method_1551() { return instance; }

	@SuppressWarnings({"unchecked", "rawtypes"})
	void openScreen(int syncId, class_3917<?> type, class_2561 title) {
		field_1724.field_7512 = type.method_17390(syncId, field_1724.field_7514);
		field_1755 = ((ScreenRegistry.Factory)ScreenRegistry.getFactory(type)).create(field_1724.field_7512, field_1724.field_7514, title);
	}

	/** Draws every entity and block entity of the client world; answers the vertices drawn on each layer. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map<String, Integer> render(float tickDelta) {
		Map<String, Integer> drawn = new TreeMap<>();
		class_4597 vertexConsumers = counter(drawn);
		for(class_1297 entity : field_1687.entities) {
			class_897 renderer = dispatcher.method_3953(entity);
			if(renderer == null) continue;
			class_4587 matrices = new class_4587();
			// Uses current positions with no tickDelta interpolation, which Minecraft applies to
			// both entity and camera.
			matrices.method_22904(entity.method_23317() - field_1724.method_23317(), entity.method_23318() - field_1724.method_23318(), entity.method_23321() - field_1724.method_23321());
			renderer.method_3936(entity, entity.field_6031, tickDelta, matrices, vertexConsumers, 15728880);
		}
		for(class_2586 be : field_1687.blockEntities.values()) class_824.field_4346.render(be, tickDelta, new class_4587(), vertexConsumers, 15728880, class_4608.field_21444);
		return drawn;
	}

	/** An item whose model's parent is builtin/entity is drawn by its builtin renderer; the stand-in bakes no other models. */
	public Map<String, Integer> renderItem(class_1799 stack) throws IOException {
		Map<String, Integer> drawn = new TreeMap<>();
		class_2960 id = class_2378.field_11142.method_10221(stack.method_7909());
		try(InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json")) {
			if(in == null || !new String(in.readAllBytes(), StandardCharsets.UTF_8).matches("(?s).*\"parent\"\\s*:\\s*\"builtin/entity\".*")) return drawn;
		}
		BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909()).render(stack, class_809.class_811.field_4317, new class_4587(), counter(drawn), 15728880, class_4608.field_21444);
		return drawn;
	}

	private static class_4597 counter(Map<String, Integer> drawn) {
		return layer -> {
			String name = layer.toString();
			// Counts one per vertex under the layer's name and draws nothing, unlike Minecraft's
			// buffers.
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> drawn.merge(name, 1, Integer::sum);
		};
	}
}
