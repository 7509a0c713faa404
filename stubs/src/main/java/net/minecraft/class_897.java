// Stand-in for Minecraft's EntityRenderer: draws the name label when the entity has one
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	private static final class_1921 LABEL = class_1921.method_23028(new class_2960("textures/font/ascii.png"));
	protected class_897(class_898 dispatcher) {}

	public abstract class_2960 method_3931(T entity);

	protected boolean method_3921(T entity) { return entity.method_16914(); }

	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if(!method_3921(entity)) return;
		class_4588 consumer = vertexConsumers.getBuffer(LABEL);
		// One fixed quad stands in for the label, where the game draws the name's actual text.
		for(int i = 0; i < 4; i++) consumer.method_23919(i & 1, 3 + (i >> 1), 0, 1, 1, 1, 1, 0, 0, class_4608.field_21444, light, 0, 0, 1);
	}
}
