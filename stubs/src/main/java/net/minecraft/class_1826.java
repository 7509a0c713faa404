// Stand-in for Minecraft's SpawnEggItem: spawns its type where it is used
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<?> type;

	public class_1826(class_1299<?> type, int primaryColor, int secondaryColor, class_1793 settings) { super(settings); this.type = type; }

	@Override
	public class_1269 method_7884(class_1750 context) {
		class_1937 world = context.method_8045();
		if(world.field_9236) return class_1269.field_5812;
		class_2338 pos = context.method_8037();
		class_1297 entity = type.method_5883(world);
		entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.nextFloat() * 360, 0);
		world.method_8649(entity);
		// The stack is not shrunk here, unlike the game's spawn egg.
		return class_1269.field_21466;
	}
}
