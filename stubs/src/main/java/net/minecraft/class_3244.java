// Stand-in for Minecraft's ServerPlayNetworkHandler: packets for the client, and the floating check
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
	public class_3222 field_14140;
	public final List<class_2596<?>> sent = new ArrayList<>();
	private final MinecraftServer server;
	private int floatingTicks;

	public class_3244(MinecraftServer server, class_3222 player) {
		this.server = server;
		field_14140 = player;
		player.field_13987 = this;
	}

	public void method_14364(class_2596<?> packet) { sent.add(packet); }

	/** A player floating with only air around for more than 80 ticks is disconnected. */
	public void method_18784() {
		if(!method_29780(field_14140)) floatingTicks = 0;
		else if(++floatingTicks > 80) {
			server.method_3760().method_14571().remove(field_14140);
			field_14140.method_5650();
		}
	}

	private boolean method_29780(class_1297 entity) { return entity.field_6002.allBlocksInBox(entity, 0.0625, 0.55, class_2680::method_26215); }
}
