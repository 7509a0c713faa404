// Stand-in for Minecraft's MinecraftServer: one world; a tick fires Fabric's start-of-tick listeners, ticks the world, then each player's connection
package net.minecraft.server;

import java.util.ArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();
	public final class_1937 world = new class_1937(this);

	public class_3324 method_3760() { return playerManager; }

	public void tick() {
		for(ServerTickEvents.StartTick listener : ServerTickEvents.START_SERVER_TICK.listeners) listener.onStartTick(this);
		world.tick();
		for(class_3222 player : new ArrayList<>(playerManager.method_14571())) player.field_13987.method_18784();
	}
}
