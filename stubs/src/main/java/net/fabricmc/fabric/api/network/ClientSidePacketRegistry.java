// Stand-in for Fabric API's ClientSidePacketRegistry: custom payloads go to the consumer of their channel
package net.fabricmc.fabric.api.network;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class ClientSidePacketRegistry {
	public static final ClientSidePacketRegistry INSTANCE = new ClientSidePacketRegistry();
	public final Map<class_2960, PacketConsumer> consumers = new HashMap<>();

	public void register(class_2960 id, PacketConsumer consumer) { consumers.put(id, consumer); }

	/** The stand-in game runs on one thread, so the client's task queue runs a task at once, as the game's does on its own thread. */
	public void accept(class_2960 id, class_2540 buffer, class_310 client) {
		PacketConsumer consumer = consumers.get(id);
		if(consumer != null) consumer.accept(new PacketContext() {
			@Override public class_1657 getPlayer() { return client.field_1724; }
			@Override public Executor getTaskQueue() { return Runnable::run; }
		}, buffer);
	}
}
