/*
 * Checks that loading the mod through TestGame runs both entrypoints. The main one must leave the
 * mod's own objects under the mod's ids, six sound events and one server-tick listener, and give
 * the siren head type its attribute values. The client one must leave a screen factory, two entity
 * renderers, two packet consumers, an item renderer and a block entity renderer behind. The last
 * test saves one player and loads the data into a fresh one to see which slab flag carries over.
 */
package com.zaltaro.modfest3_1;

import static com.zaltaro.modfest3_1.TestGame.id;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltaro.modfest3_1.sirenhead.SirenHeadEntity;
import com.zaltaro.modfest3_1.sirenhead.SirenHeadEntityRenderer;
import com.zaltaro.modfest3_1.theslab.SlabMonsterEntityRenderer;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_824;
import net.minecraft.class_826;
import net.minecraft.class_898;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ModStartTest {
	@Test
	void mainEntrypointRegistersTheModsContent() {
		// TestGame's static block runs the loader once per JVM, so every test reads the same
		// registrations; start only builds a new game and seeds its world with 1.
		Main game = TestGame.start(1);
		// assertSame rather than assertEquals: the lookup by id must return the very instance
		// ImmiSlabMod keeps, not an equal copy.
		assertSame(ImmiSlabMod.blockSlabChest, class_2378.field_11146.method_10223(id("slab_chest")));
		assertSame(ImmiSlabMod.itemBlockSlabChest, class_2378.field_11142.method_10223(id("slab_chest")));
		assertSame(ImmiSlabMod.blockEntityTypeSlabChest, class_2378.field_11137.method_10223(id("slab_chest")));
		assertSame(ImmiSlabMod.itemSpawnSirenHead, class_2378.field_11142.method_10223(id("siren_head_spawn_egg")));
		assertSame(ImmiSlabMod.entityTypeSlabMonster, class_2378.field_11145.method_10223(id("slab_monster")));
		assertSame(ImmiSlabMod.entityTypeSirenHead, class_2378.field_11145.method_10223(id("siren_head")));
		assertSame(ImmiSlabMod.screenHandlerSlabChest, class_2378.field_17429.method_10223(id("slab_chest")));
		// Each sound event found under an id must report that same id back, for all six names.
		for(String sound : new String[] {"return_the_slab", "or_suffer_my_curse", "siren_alternate_wail", "emergency_alert_system", "wandering_soul", "dialup"})
			assertEquals(id(sound), class_2378.field_11156.method_10223(id(sound)).method_14833());
		// The listener list only grows on register, so a second registration, such as the
		// entrypoint running twice, would make this 2.
		assertEquals(1, ServerTickEvents.START_SERVER_TICK.listeners.size());

		// A fresh entity built from the mod's type, so the three attribute reads below see only
		// what the mod set for that type.
		SirenHeadEntity siren = ImmiSlabMod.entityTypeSirenHead.method_5883(game.server.world);
		assertEquals(10.0, siren.method_26825(class_5134.field_23717));
		assertEquals(0.23, siren.method_26825(class_5134.field_23719));
		assertEquals(3.0, siren.method_26825(class_5134.field_23721));
	}

	@Test
	void clientEntrypointRegistersWhatTheClientUses() {
		TestGame.start(1);
		assertNotNull(ScreenRegistry.getFactory(ImmiSlabMod.screenHandlerSlabChest));
		// A bare renderer dispatcher is enough: create only hands it to the stored factory, and
		// returns null when nothing was registered for the type.
		assertInstanceOf(SlabMonsterEntityRenderer.class, EntityRendererRegistry.INSTANCE.create(ImmiSlabMod.entityTypeSlabMonster, new class_898()));
		assertInstanceOf(SirenHeadEntityRenderer.class, EntityRendererRegistry.INSTANCE.create(ImmiSlabMod.entityTypeSirenHead, new class_898()));
		assertTrue(ClientSidePacketRegistry.INSTANCE.consumers.keySet().containsAll(java.util.List.of(ImmiSlabMod.PKT_IDENT_SPAWN_SLAB_MONSTER, ImmiSlabMod.PKT_IDENT_SET_FORCE_WATER)));
		assertNotNull(BuiltinItemRendererRegistry.INSTANCE.get(ImmiSlabMod.itemBlockSlabChest));
		// Read straight from the dispatcher's renderers map, which BlockEntityRendererRegistry
		// fills at registration.
		assertInstanceOf(class_826.class, class_824.field_4346.renderers.get(ImmiSlabMod.blockEntityTypeSlabChest));
	}

	@Test
	void takenSlabIsSavedWithThePlayerAndForceWaterIsNot() {
		Main game = TestGame.start(1);
		IPlayerSlabStateMixin state = (IPlayerSlabStateMixin)game.player;
		state.zaltaro_modfest3point1_setReturnedSlab(false);
		state.zaltaro_modfest3point1_setForceWater(true);
		// A second player on the same server receives the saved data, so only what the save writes
		// can reach it; the force-water flag must come back false even though it was true when
		// saved.
		class_3222 loaded = new class_3222(game.server, game.server.world);
		loaded.method_5651(game.player.method_5647(new class_2487()));
		assertFalse(((IPlayerSlabStateMixin)loaded).zaltaro_modfest3point1_hasReturnedSlab());
		assertFalse(((IPlayerSlabStateMixin)loaded).zaltaro_modfest3point1_isForceWater());
	}
}
