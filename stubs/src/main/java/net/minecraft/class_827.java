// Stand-in for Minecraft's BlockEntityRenderer
package net.minecraft;

public abstract class class_827<T extends class_2586> {
	/**
	 * Ignores the dispatcher, which the game's renderer keeps in a field.
	 */
	protected class_827(class_824 dispatcher) {}

	public abstract void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
}
