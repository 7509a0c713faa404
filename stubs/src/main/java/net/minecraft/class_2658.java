// Stand-in for Minecraft's CustomPayloadS2CPacket: handed to Fabric's client packet consumers
package net.minecraft;

import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;

public class class_2658 implements class_2596<class_310> {
	private final class_2960 channel;
	private final class_2540 data;

	public class_2658(class_2960 channel, class_2540 data) { this.channel = channel; this.data = data; }

	@Override public void method_11054(class_310 client) { ClientSidePacketRegistry.INSTANCE.accept(channel, data, client); }
}
