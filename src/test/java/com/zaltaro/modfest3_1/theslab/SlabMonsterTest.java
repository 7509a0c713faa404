/*
 * Checks the slab monster haunting in a game seeded with 7: once the player's slab is marked as
 * taken, ticks run until a monster appears on the server. The tests then check where it stands,
 * how its client copy follows it, when it leaves, how it is drawn, the force-water mode and the
 * order of curses. The slab and water flags are read and set through the player's
 * IPlayerSlabStateMixin view, and all lists entities of a class in either world.
 */
package com.zaltaro.modfest3_1.theslab;

import static org.junit.jupiter.api.Assertions.*;

import com.zaltaro.modfest3_1.IPlayerSlabStateMixin;
import com.zaltaro.modfest3_1.ImmiSlabModClient;
import com.zaltaro.modfest3_1.TestGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_1642;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3486;
import net.minecraft.class_4466;
import net.minecraft.class_5354;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SlabMonsterTest {
	private final Main game = TestGame.start(7);
	private final IPlayerSlabStateMixin state = (IPlayerSlabStateMixin)game.player;

	/**
	 * Gives a new list, empty when no entity of the class exists.
	 */
	private static <T> List<T> all(class_1937 world, Class<T> type) { return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList()); }

	private SlabMonsterEntity haunt() {
		state.zaltaro_modfest3point1_setReturnedSlab(false);
		// Up to 200 ticks; if no monster appears, get(0) throws and the test fails there.
		for(int i = 0; i < 200 && all(game.server.world, SlabMonsterEntity.class).isEmpty(); i++) game.tick();
		return all(game.server.world, SlabMonsterEntity.class).get(0);
	}

	@Test
	void takingTheSlabBringsAMonsterUntilItIsReturned() {
		SlabMonsterEntity monster = haunt();
		// The monster must keep a method_5858 value of at least 64 from the player yet stay within
		// 16 of 0.5 on both compared coordinates.
		assertTrue(monster.method_5858(game.player) >= 64 && Math.abs(monster.method_23317() - 0.5) <= 16 && Math.abs(monster.method_23321() - 0.5) <= 16);
		assertTrue(game.server.world.method_8320(monster.method_24515().method_10074()).method_26212(game.server.world, null));
		assertEquals(1, monster.getAnimationType());
		assertTrue(game.client.heard.contains("immislab:return_the_slab"));
		// The client copy must match the server monster's id, UUID and the two coordinates.
		SlabMonsterEntity copy = all(game.client.field_1687, SlabMonsterEntity.class).get(0);
		assertEquals(monster.method_5628(), copy.method_5628());
		assertEquals(monster.method_5667(), copy.method_5667());
		assertEquals(List.of(monster.method_23317(), monster.method_23321()), List.of(copy.method_23317(), copy.method_23321()));

		state.zaltaro_modfest3point1_setReturnedSlab(true);
		TestGame.ticks(game, 1);
		// One tick after the slab is returned the copy shows animation 2, and within 30 more both
		// worlds are free of monsters.
		assertEquals(2, copy.getAnimationType());
		TestGame.ticks(game, 30);
		assertTrue(all(game.server.world, SlabMonsterEntity.class).isEmpty());
		assertTrue(all(game.client.field_1687, SlabMonsterEntity.class).isEmpty());
	}

	@Test
	void theMonsterResolvesItsTargetOnTheClientFinishesItsSpawnAndIsNeverSaved() {
		SlabMonsterEntity monster = haunt();
		SlabMonsterEntity copy = all(game.client.field_1687, SlabMonsterEntity.class).get(0);
		assertSame(game.client.field_1724, copy.getTargetPlayer());
		// method_5662 giving false is what the test name means by never saved.
		assertFalse(monster.method_5662(new class_2487()));
		TestGame.ticks(game, 28);
		assertEquals(1, copy.getAnimationType());
		// After 28 ticks the copy still shows 1; by 30 both sides show 0 and the monster is still
		// there, so the spawn animation ends within that window.
		TestGame.ticks(game, 2);
		assertEquals(0, monster.getAnimationType());
		assertEquals(0, copy.getAnimationType());
		assertFalse(monster.field_5988);
	}

	@Test
	void aMonsterTooNearThePlayerDespawns() {
		SlabMonsterEntity monster = haunt();
		// The player moved 2 blocks off along one coordinate: the next tick must switch to
		// animation 2, and the tick after must set field_5988.
		game.player.method_5814(monster.method_23317() + 2, 0, monster.method_23321());
		TestGame.ticks(game, 1);
		assertEquals(2, monster.getAnimationType());
		assertFalse(monster.field_5988);
		TestGame.ticks(game, 1);
		assertTrue(monster.field_5988);
	}

	@Test
	void theRendererDrawsTheBodyAndTheEyeRingsTurnedToTheTarget() {
		haunt();
		TestGame.ticks(game, 30);
		// After 30 ticks the spawn has finished; the body layer must count 960 and the eye layer
		// 144.
		assertEquals(20 * 12 * 4, game.drawn.get("entity_cutout[immislab:textures/entity/slab_monster/slab_monster.png]"));
		assertEquals(3 * 12 * 4, game.drawn.get("eyes[immislab:textures/entity/slab_monster/slab_monster_eyes.png]"));
	}

	@Test
	void theSweepAbortsTheTrackerOfAPlayerWhoLeft() {
		SlabMonsterEntity monster = haunt();
		game.server.method_3760().method_14571().remove(game.player);
		// With the player gone from the server's list, the monster must be removed within 431
		// ticks.
		TestGame.ticks(game, 400 + 31);
		assertTrue(monster.field_5988);
	}

	@Test
	void forceWaterMakesThePlayerSwimOnDryLandAndFloatUnkicked() {
		ForceWaterMode.setForceWater(game.player, true);
		game.player.method_5814(0.5, 10, 0.5);
		TestGame.ticks(game, 100);
		// Dropped at y = 10 with the mode on, after 100 ticks the player must count as in water of
		// tag field_15517 up to 1.0 on the server and on the client, and must still be in the
		// server's list.
		assertTrue(game.player.method_5799() && game.player.method_5777(class_3486.field_15517));
		assertEquals(1.0, game.player.method_5861(class_3486.field_15517));
		assertTrue(ImmiSlabModClient.isForcingSubmergedCamera());
		assertTrue(game.client.field_1724.method_5777(class_3486.field_15517));
		assertTrue(game.server.method_3760().method_14571().contains(game.player));

		ForceWaterMode.setForceWater(game.player, false);
		TestGame.ticks(game, 100);
		assertFalse(game.player.method_5799());
		assertFalse(ImmiSlabModClient.isForcingSubmergedCamera());
		assertFalse(game.server.method_3760().method_14571().contains(game.player));
	}

	/** Runs the haunting until each curse has come and one that lasts is on, checking each as it starts and that the one before has ended. */
	@Test
	void cursesFollowTheirAnnouncementNeverRepeatAndEndOrAreCancelled() {
		haunt();
		List<String> curses = new ArrayList<>();
		int announced = 0, notes = 0, floodStart = 0, mobCurses = 0;
		// Runs up to 100000 ticks, until five distinct curses are seen and then a flood or a mob
		// is active, so the last check of the test has something to cancel.
		for(int tick = 0; tick < 100000 && (curses.stream().distinct().count() < 5 || !state.zaltaro_modfest3point1_isForceWater() && all(game.server.world, class_1308.class).isEmpty()); tick++) {
			boolean flooded = state.zaltaro_modfest3point1_isForceWater();
			game.tick();
			int announcements = Collections.frequency(game.client.heard, "immislab:or_suffer_my_curse");
			int heardNotes = (int)game.client.heard.stream().filter(s -> s.startsWith("minecraft:block.note_block.")).count();
			if(announcements > announced) {
				// Each announcement comes after tick 400, with no curse pending, no more
				// explosions heard than mob curses so far, and neither flood nor mobs active.
				assertTrue(tick > 400);
				assertEquals(curses.size(), announced++);
				assertTrue(Collections.frequency(game.client.heard, "minecraft:entity.generic.explode") <= mobCurses);
				assertFalse(state.zaltaro_modfest3point1_isForceWater());
				assertTrue(all(game.server.world, class_1308.class).isEmpty());
				notes = heardNotes;
			}
			// A flood must be off exactly 299 ticks after the tick it was first seen on.
			if(flooded && !state.zaltaro_modfest3point1_isForceWater()) assertEquals(299, tick - floodStart);
			// Only one curse is recorded per announcement; ticks are skipped until the next one.
			if(curses.size() == announced) continue;
			List<class_1308> mobs = all(game.server.world, class_1308.class);
			// The first match wins: flood, then a bolt, then mobs (zombies if the first is a
			// class_1642), then new note sounds; a tick with none of these waits.
			String curse = state.zaltaro_modfest3point1_isForceWater() ? "FLOOD" : !all(game.server.world, class_1538.class).isEmpty() ? "LIGHTNING"
					: !mobs.isEmpty() ? (mobs.get(0) instanceof class_1642 ? "ZOMBIES" : "ZOM_BEES") : heardNotes > notes ? "MUSIC" : null;
			if(curse == null) continue;
			// The same curse never follows itself.
			assertTrue(curses.isEmpty() || !curses.get(curses.size() - 1).equals(curse));
			curses.add(curse);
			if(curse.startsWith("ZOM")) mobCurses++;
			if(curse.equals("FLOOD")) {
				floodStart = tick;
				assertTrue(ImmiSlabModClient.isForcingSubmergedCamera());
				assertTrue(((IPlayerSlabStateMixin)game.client.field_1724).zaltaro_modfest3point1_isForceWater());
			}
			if(curse.equals("LIGHTNING")) assertEquals(0, all(game.server.world, class_1538.class).get(0).method_5858(game.player), 1e-9);
			// A mob curse spawns 3 to 9 mobs, each targeting the player; those of class_1642 wear
			// field_8267 on the head slot, and those of class_4466 are angry at the player's UUID.
			if(curse.startsWith("ZOM")) assertTrue(mobs.size() >= 3 && mobs.size() <= 9);
			for(class_1308 mob : mobs) {
				assertSame(game.player, mob.method_5968());
				if(mob instanceof class_1642) assertSame(class_1802.field_8267, mob.method_6118(class_1304.field_6169).method_7909());
				if(mob instanceof class_4466) assertEquals(List.of(game.player.method_5667(), true), List.of(((class_5354)mob).method_29508(), ((class_5354)mob).method_29507() > 0));
			}
		}
		assertEquals(5, curses.stream().distinct().count(), curses.toString());
		state.zaltaro_modfest3point1_setReturnedSlab(true);
		// Returning the slab must end the flood and remove every mob within one tick.
		TestGame.ticks(game, 1);
		assertFalse(state.zaltaro_modfest3point1_isForceWater());
		assertTrue(all(game.server.world, class_1308.class).isEmpty());
	}
}
