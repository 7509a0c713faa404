package com.zaltaro.modfest3_1;

import net.fabricmc.loader.Loader;
import net.minecraft.client.main.Main;
import net.minecraft.class_2960;

/** Starts the mods once, as the loader does, and makes fresh games of the stand-in host. */
public final class TestGame {
	static {
		try {
			Loader.start(true);
		} catch(ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static Main start(long seed) {
		Main game = new Main();
		game.server.world.field_9229.setSeed(seed);
		return game;
	}

	public static void ticks(Main game, int count) {
		for(int i = 0; i < count; i++) game.tick();
	}

	public static class_2960 id(String path) { return new class_2960(ImmiSlabMod.MODID, path); }
}
