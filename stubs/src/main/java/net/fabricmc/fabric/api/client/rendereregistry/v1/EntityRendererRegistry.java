// Stand-in for Fabric API's EntityRendererRegistry
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class EntityRendererRegistry {
	public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();
	private final Map<class_1299<?>, Factory> factories = new HashMap<>();

	public void register(class_1299<? extends class_1297> type, Factory factory) { factories.put(type, factory); }

	public class_897<?> create(class_1299<?> type, class_898 dispatcher) {
		Factory factory = factories.get(type);
		return factory == null ? null : factory.create(dispatcher, new Context());
	}

	public interface Factory {
		class_897<? extends class_1297> create(class_898 manager, Context context);
	}

	/**
	 * Empty in this stub; Fabric API's context gives factories texture and resource managers and
	 * the item renderer.
	 */
	public static final class Context {
	}
}
