// Stand-in for Minecraft's ServerPlayerEntity
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public class_3244 field_13987;
	private int screenHandlerSyncId;

	public class_3222(MinecraftServer server, class_1937 world) { super(world); }

	/** Builds the handler, then tells the client to open the same screen. */
	@Override
	public void method_17355(class_747 factory) {
		// There is no null check on the new handler and no OptionalInt result, unlike Minecraft's
		// openHandledScreen.
		if(field_7512 != null) method_7346();
		int syncId = screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
		field_7512 = factory.method_17357(syncId, field_7514, this);
		class_3917<?> type = field_7512.method_17358();
		class_2561 title = factory.method_5476();
		field_13987.method_14364((class_2596<class_310>)client -> client.openScreen(syncId, type, title));
	}

	public void method_7346() {
		field_7512.method_7595(this);
		field_7512 = null;
		field_13987.method_14364((class_2596<class_310>)client -> client.field_1755 = client.field_1724.field_7512 = null);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if(field_7512 != null && !field_7512.method_7597(this)) method_7346();
	}
}
