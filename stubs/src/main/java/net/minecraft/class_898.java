// Stand-in for Minecraft's EntityRenderDispatcher: one renderer per entity type, built from Fabric's registry
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

public class class_898 {
	private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<? super T> method_3953(T entity) {
		return (class_897<? super T>)renderers.computeIfAbsent(entity.method_5864(), type -> EntityRendererRegistry.INSTANCE.create(type, this));
	}
}
