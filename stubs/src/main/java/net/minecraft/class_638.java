// Stand-in for Minecraft's ClientWorld
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638() { super(null); }

	public void method_2942(int id, class_1297 entity) {
		method_2945(id);
		entity.method_5838(id);
		entities.add(entity);
	}

	public void method_2945(int id) { entities.removeIf(e -> e.method_5628() == id); }
}
