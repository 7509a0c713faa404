// Stand-in for Minecraft's MatrixStack
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<class_4665> stack = new ArrayDeque<>();

	public class_4587() { stack.add(new class_4665(new class_1159())); }

	public void method_22903() { stack.addLast(new class_4665(new class_1159(method_23760().model))); }
	public void method_22909() { stack.removeLast(); }
	public class_4665 method_23760() { return stack.getLast(); }
	public void method_22907(class_1158 rotation) { method_23760().model.multiply(new class_1159(rotation)); }
	public void method_22904(double x, double y, double z) {
		class_1159 t = new class_1159();
		t.m[3] = (float)x; t.m[7] = (float)y; t.m[11] = (float)z;
		method_23760().model.multiply(t);
	}

	/**
	 * Holds only a model matrix, while Minecraft's entry also keeps a normal matrix.
	 */
	public static final class class_4665 {
		final class_1159 model;
		class_4665(class_1159 model) { this.model = model; }
		public class_1159 method_23761() { return model; }
	}
}
