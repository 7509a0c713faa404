/*
 * Checks the slab chest at POS (2,0,0) in a game seeded with 5: placement and facing, rotation and
 * mirroring, its shape, opening on each side, moving items through its 63 slots, the lid with its
 * sounds, and the item renderer. place uses the item on the block under POS, use calls the block's
 * handler directly for a chosen world and player, and placeAndOpen does both on the server, then
 * ticks once so the client catches up before the open handler is read from the player.
 */
package com.zaltaro.modfest3_1.theslab;

import static org.junit.jupiter.api.Assertions.*;

import com.zaltaro.modfest3_1.IPlayerSlabStateMixin;
import com.zaltaro.modfest3_1.ImmiSlabMod;
import com.zaltaro.modfest3_1.TestGame;

import java.util.Collections;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2588;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_476;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SlabChestTest {
	private static final class_2338 POS = new class_2338(2, 0, 0);
	/**
	 * Key of the draw count game.drawn keeps for this texture; the block entity and the item
	 * renderer must each add 48 to it.
	 */
	private static final String CHEST_LAYER = "entity_cutout[minecraft:textures/entity/chest/normal.png]";
	private final Main game = TestGame.start(5);

	private class_1269 use(class_1937 world, class_1657 player) {
		class_2680 state = world.method_8320(POS);
		// The hit is on the top face of POS itself, so the same call serves the client world and
		// player as well as the server's.
		return state.method_26204().method_9534(state, world, POS, player, class_1268.field_5808, new class_3965(null, class_2350.field_11036, POS, false));
	}

	private void place() {
		// Aiming at the top face of the block under POS puts the new block at POS.
		ImmiSlabMod.itemBlockSlabChest.method_7884(new class_1750(game.player, class_1268.field_5808, new class_3965(null, class_2350.field_11036, POS.method_10074(), false)));
	}

	private class_1707 placeAndOpen() {
		place();
		// The server must answer field_21466; the tick after it lets the opening reach the client
		// before the handler is read.
		assertEquals(class_1269.field_21466, use(game.server.world, game.player));
		TestGame.ticks(game, 1);
		return (class_1707)game.player.field_7512;
	}

	private boolean returned() { return ((IPlayerSlabStateMixin)game.player).zaltaro_modfest3point1_hasReturnedSlab(); }

	@Test
	void placedFacingThePlayerAndTurnedByRotationAndMirror() {
		// A yaw of 90 must give field_11034; rotating by field_11463 then gives field_11035,
		// mirror field_11301 flips it to field_11039 and mirror field_11300 leaves it.
		game.player.field_6031 = 90;
		place();
		TestGame.ticks(game, 1);
		class_2680 state = game.server.world.method_8320(POS);
		assertEquals(class_2350.field_11034, state.method_11654(SlabChestBlock.FACING));
		assertInstanceOf(SlabChestBlockEntity.class, game.server.world.method_8321(POS));
		assertInstanceOf(SlabChestBlockEntity.class, game.client.field_1687.method_8321(POS));
		assertEquals(class_2350.field_11035, state.method_26186(class_2470.field_11463).method_11654(SlabChestBlock.FACING));
		assertEquals(class_2350.field_11039, state.method_26204().method_9569(state, class_2415.field_11301).method_11654(SlabChestBlock.FACING));
		assertEquals(class_2350.field_11034, state.method_26204().method_9569(state, class_2415.field_11300).method_11654(SlabChestBlock.FACING));

		class_265 shape = state.method_26204().method_9530(state, game.server.world, POS, null);
		// Inset 1/16 on each side and 14/16 tall, so the box is 14/16 wide on x and z (15/16 -
		// 1/16) and as high.
		assertArrayEquals(new double[] {1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 14 / 16.0, 15 / 16.0}, new double[] {shape.minX, shape.minY, shape.minZ, shape.maxX, shape.maxY, shape.maxZ});
		assertEquals(class_2464.field_11456, state.method_26204().method_9604(state));
		assertFalse(state.method_26204().method_9516(state, game.server.world, POS, class_10.field_50));
	}

	@Test
	void openingShowsTheSlabAndTheClientBuildsTheSameScreen() {
		place();
		TestGame.ticks(game, 1);
		// Using it on the client gives field_5812 and opens no screen; the screen must come from
		// the server's opening.
		assertEquals(class_1269.field_5812, use(game.client.field_1687, game.client.field_1724));
		assertNull(game.client.field_1755);

		class_1707 server = placeAndOpen();
		// Slot 13 of a freshly opened chest holds the item of kind field_8320 that the later tests
		// take and return.
		assertSame(class_1802.field_8320, server.field_7761.get(13).method_7677().method_7909());
		assertSame(ImmiSlabMod.screenHandlerSlabChest, server.method_17358());
		// The stat counts one opening; the next test expects null when the opening never happens.
		assertEquals(1, game.player.stats.get(class_3468.field_15395));

		class_476 screen = (class_476)game.client.field_1755;
		assertEquals("container.chest", ((class_2588)screen.title).method_10851());
		assertEquals(server.field_7763, screen.handler.field_7763);
		assertSame(screen.handler, game.client.field_1724.field_7512);
		// Both sides must list 63 slots in the same order, with matching classes, indices and
		// positions.
		assertEquals(63, screen.handler.field_7761.size());
		for(int k = 0; k < 63; k++) {
			class_1735 a = server.field_7761.get(k), b = screen.handler.field_7761.get(k);
			assertEquals(a.getClass(), b.getClass());
			assertEquals(k, b.field_7874);
			// x*1000 + y packs both coordinates into one value, which works while y stays below
			// 1000.
			assertEquals(a.field_7873 * 1000 + a.field_7872, b.field_7873 * 1000 + b.field_7872);
		}
	}

	@Test
	void aSolidBlockAboveKeepsTheChestShut() {
		place();
		// A solid block right above POS; use, then a tick, must leave no handler, no screen and no
		// stat on either side.
		game.server.world.method_8652(POS.method_10084(), class_2246.field_10340.method_9564(), 3);
		use(game.server.world, game.player);
		TestGame.ticks(game, 1);
		assertNull(game.player.field_7512);
		assertNull(game.client.field_1755);
		assertNull(game.player.stats.get(class_3468.field_15395));
	}

	@Test
	void takingAndReturningTheSlabThroughTheSlots() {
		class_1703 handler = placeAndOpen();
		class_1799 sword = new class_1799(class_1802.field_8802);
		// Picking up slot 13 with button 0 puts the slab on the cursor, and taking it must not
		// count as returned.
		handler.method_7593(13, 0, class_1713.field_7790, game.player);
		assertFalse(returned());
		assertSame(class_1802.field_8320, game.player.field_7514.method_7399().method_7909());

		handler.method_7593(0, 0, class_1713.field_7790, game.player);
		// Slot 0 refuses the slab, and slot 13 below refuses the sword, which stays on the cursor;
		// only writing into the inventory directly puts the sword in 13, still without counting as
		// returned.
		assertTrue(handler.field_7761.get(0).method_7677().method_7960());
		game.player.field_7514.method_7396(sword);
		handler.method_7593(13, 0, class_1713.field_7790, game.player);
		assertSame(sword, game.player.field_7514.method_7399());
		handler.field_7761.get(13).field_7871.method_5447(13, sword);
		assertFalse(returned());

		game.player.method_7346();
		placeAndOpen();
		handler = game.player.field_7512;
		// After closing, placing and opening again, slot 13 is empty: neither the slab the player
		// took nor the sword written in comes back.
		assertTrue(handler.field_7761.get(13).method_7677().method_7960());
		game.player.field_7514.method_5447(0, new class_1799(class_1802.field_8320, 2));
		// Player slot 0 appears at handler slot 54; a quick move of its two slabs must put exactly
		// one into slot 13, mark it returned and leave 1 in slot 54.
		handler.method_7593(54, 0, class_1713.field_7794, game.player);
		assertTrue(returned());
		assertEquals(1, handler.field_7761.get(13).method_7677().method_7947());
		assertEquals(1, handler.field_7761.get(54).method_7677().method_7947());
		assertTrue(handler.method_7597(game.player));
		// Another player on the same server may not use this handler.
		assertFalse(handler.method_7597(new class_3222(game.server, game.server.world)));
	}

	@Test
	void theLidOpensAndClosesWithOneSoundEach() {
		placeAndOpen();
		TestGame.ticks(game, 4);
		// 5 ticks after opening, the client's lid value at partial tick 0.5 must be 0.45; 5 more
		// bring it to 1, with a single open sound over all 10.
		assertEquals(0.45f, ((SlabChestBlockEntity)game.client.field_1687.method_8321(POS)).method_11274(0.5f), 1e-6);
		TestGame.ticks(game, 5);
		assertEquals(1f, ((SlabChestBlockEntity)game.client.field_1687.method_8321(POS)).method_11274(1));
		assertEquals(1, Collections.frequency(game.client.heard, "minecraft:block.chest.open"));
		assertEquals(48, game.drawn.get(CHEST_LAYER));

		game.player.method_7346();
		// Closing brings the lid back to 0 within 10 ticks with one close sound and no second open
		// sound.
		TestGame.ticks(game, 10);
		assertEquals(0f, ((SlabChestBlockEntity)game.client.field_1687.method_8321(POS)).method_11274(1));
		assertEquals(1, Collections.frequency(game.client.heard, "minecraft:block.chest.open"));
		assertEquals(1, Collections.frequency(game.client.heard, "minecraft:block.chest.close"));
	}

	@Test
	void theItemIsDrawnByTheBuiltinRenderer() throws Exception {
		// The item's builtin renderer must draw the same 48 on the chest layer as the block entity
		// does.
		assertEquals(48, game.client.renderItem(new class_1799(ImmiSlabMod.itemBlockSlabChest)).get(CHEST_LAYER));
	}
}
