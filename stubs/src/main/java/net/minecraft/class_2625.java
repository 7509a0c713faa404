// Stand-in for Minecraft's SignBlockEntity: four lines of text
package net.minecraft;

public class class_2625 extends class_2586 {
	private final class_2561[] field_12050 = {new class_2585(""), new class_2585(""), new class_2585(""), new class_2585("")};

	public class_2625() { super(class_2591.field_11911); }

	public void method_11299(int row, class_2561 text) { field_12050[row] = text; }
}
