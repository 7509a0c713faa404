// Stand-in for Minecraft's LightningEntity: a bolt that stays two ticks
package net.minecraft;

public class class_1538 extends class_1297 {
	public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

	@Override
	public void method_5773() {
		super.method_5773();
		if(field_6012 >= 2) method_5650();
	}
}
