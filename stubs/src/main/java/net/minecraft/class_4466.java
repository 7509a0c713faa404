// Stand-in for Minecraft's BeeEntity: a mob that can be angry at someone
package net.minecraft;

import java.util.UUID;

public class class_4466 extends class_1308 implements class_5354 {
	private int angerTime;
	private UUID angryAt;

	public class_4466(class_1299<? extends class_4466> type, class_1937 world) { super(type, world); }

	@Override public void method_29514(int ticks) { angerTime = ticks; }
	@Override public int method_29507() { return angerTime; }
	@Override public void method_29513(UUID uuid) { angryAt = uuid; }
	@Override public UUID method_29508() { return angryAt; }
}
