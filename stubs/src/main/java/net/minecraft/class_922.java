// Stand-in for Minecraft's LivingEntityRenderer: the model on its texture's layer
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_572<T>> extends class_897<T> {
	protected final M field_4737;

	protected class_922(class_898 dispatcher, M model, float shadowRadius) {
		super(dispatcher);
		field_4737 = model;
	}

	@Override
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// The game also turns, scales and animates the model and adds feature layers, while this
		// stub draws it as is.
		field_4737.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23572(method_3931(entity))), light, class_4608.field_21444);
		super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
	}

	@Override
	protected boolean method_3921(T entity) { return method_4055(entity); }

	protected boolean method_4055(T entity) { return entity.method_16914(); }
}
