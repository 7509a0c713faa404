/*
 * Drives the siren head in a game seeded with 3: spawning from its egg, walking chains of signs,
 * parsing sign lines, getting past a wall, picking a target, taking damage, saving its waypoint
 * and being drawn. JUnit makes one instance per test, so each test builds its signs and blocks in
 * its own server world before spawn, then calls game.tick and reads the entity's position and
 * waypoint.
 */
package com.zaltaro.modfest3_1.sirenhead;

import static org.junit.jupiter.api.Assertions.*;

import com.zaltaro.modfest3_1.ImmiSlabMod;
import com.zaltaro.modfest3_1.TestGame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2585;
import net.minecraft.class_2625;
import net.minecraft.class_3965;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SirenHeadTest {
	private final Main game = TestGame.start(3);

	private SirenHeadEntity spawn() {
		// Uses the egg on the top face of the block at (0,-1,0), so the siren should stand at
		// about (0.5, 0, 0.5); the newest entity in the server list is taken to be the one just
		// spawned.
		ImmiSlabMod.itemSpawnSirenHead.method_7884(new class_1750(game.player, class_1268.field_5808, new class_3965(null, class_2350.field_11036, new class_2338(0, -1, 0), false)));
		return (SirenHeadEntity)game.server.world.entities.get(game.server.world.entities.size() - 1);
	}

	private class_2625 sign(int x, int z, String... lines) {
		game.server.world.method_8652(new class_2338(x, 0, z), class_2246.field_10121.method_9564(), 3);
		class_2625 sign = (class_2625)game.server.world.method_8321(new class_2338(x, 0, z));
		for(int i = 0; i < lines.length; i++) sign.method_11299(i, new class_2585(lines[i]));
		return sign;
	}

	@Test
	void theEggSpawnsASirenHeadOnBothSides() {
		SirenHeadEntity siren = spawn();
		TestGame.ticks(game, 1);
		// The squared distance from the origin to (0.5, 0, 0.5) is 0.5*0.5*2 = 0.5, and the
		// tolerance of 0.2 allows some drift.
		assertEquals(0.5 * 0.5 * 2, siren.method_5649(0, 0, 0), 0.2);
		// One tick is enough for the client world to hold an entity under the same id.
		assertInstanceOf(SirenHeadEntity.class, game.client.field_1687.method_8469(siren.method_5628()));
	}

	@Test
	void walksAChainOfSignsAndSearchesAgainWhereALinkBreaks() {
		// The player stands 80 blocks away, outside the 32-block range around waypoint targets, so
		// targeting cannot cut the walk short.
		game.player.method_5814(0.5, 0, 80.5);
		// Each sign lists a target and the next sign: (2,0,0) leads to (10,0,2), then to (20,0,2),
		// whose next sign (99,0,99) does not exist, so a fresh search must find (31,0,2) and its
		// target (40,0,0).
		sign(2, 0, "SirenHead", "10,0,0", "10,0,2");
		sign(10, 2, "SirenHead", "20,0,0", "20,0,2");
		sign(20, 2, "SirenHead", "30,0,0", "99,0,99");
		sign(31, 2, "SirenHead", "40,0,0", "40,0,40");
		SirenHeadEntity siren = spawn();
		List<class_2338> targets = new ArrayList<>();
		// Stops within 0.1 blocks of (40.5, 0, 0.5), squared 0.01, or after 1000 ticks; a target
		// is added only when it differs from the last one, so the many ticks spent on one target
		// give a single entry.
		for(int i = 0; i < 1000 && siren.method_5649(40.5, 0, 0.5) > 0.01; i++) {
			game.tick();
			if(siren.waypoint != null && (targets.isEmpty() || !targets.get(targets.size() - 1).equals(siren.waypoint.targetPosition))) targets.add(siren.waypoint.targetPosition);
		}
		assertEquals(List.of(new class_2338(10, 0, 0), new class_2338(20, 0, 0), new class_2338(30, 0, 0), new class_2338(40, 0, 0)), targets);
		// The last sign's next link (40,0,40) holds nothing, and five ticks later no waypoint may
		// remain.
		TestGame.ticks(game, 5);
		assertNull(siren.waypoint);
	}

	@Test
	void signLinesMustBeExact() {
		assertEquals(new class_2338(-1, 2, 3), FollowWaypointsGoal.parseBlockPos("-1,2,3"));
		// Two fields and fields that are not numbers both give null.
		for(String bad : new String[] {"1,2", "a,b,c"}) assertNull(FollowWaypointsGoal.parseBlockPos(bad), bad);
		// The first line must match case exactly: "Sirenhead" is rejected, as is a third line with
		// only two fields below.
		assertNull(FollowWaypointsGoal.parseWaypointSign(sign(0, 3, "Sirenhead", "1,2,3", "4,5,6")));
		assertNull(FollowWaypointsGoal.parseWaypointSign(sign(0, 4, "SirenHead", "1,2,3", "4,5")));
		Waypoint waypoint = FollowWaypointsGoal.parseWaypointSign(sign(0, 5, "SirenHead", "1,2,3", "4,5,6"));
		// The waypoint keeps the sign's own position, the target from the second line and the next
		// sign from the third.
		assertEquals(List.of(new class_2338(0, 0, 5), new class_2338(1, 2, 3), new class_2338(4, 5, 6)), List.of(waypoint.waypointSignPosition, waypoint.targetPosition, waypoint.nextWaypointSign));
	}

	@Test
	void aBlockedWalkIsRetriedUntilItTeleportsToTheTarget() {
		game.player.method_5814(0.5, 0, 80.5);
		// A wall three high across z -3..3 at x = 3 stands between the spawn near x = 0.5 and the
		// target at x = 10.
		for(int y = 0; y < 3; y++) for(int z = -3; z <= 3; z++) game.server.world.method_8652(new class_2338(3, y, z), class_2246.field_10340.method_9564(), 3);
		sign(2, 2, "SirenHead", "10,0,0", "99,0,99");
		SirenHeadEntity siren = spawn();
		for(int i = 0; i < 300 && siren.method_5649(10.5, 0, 0.5) > 0.01; i++) game.tick();
		// Only the exact block centre (10.5, 0, 0.5) passes, so getting round the wall on foot is
		// not enough to end near it; the test name calls the final step a teleport.
		assertEquals(0, siren.method_5649(10.5, 0, 0.5), 0.01);
	}

	@Test
	void targetsOnlyAPlayerWithin32BlocksOfItsLastWaypointTargetAndSoundsOff() {
		game.player.method_5814(3.5, 0, 0.5);
		SirenHeadEntity siren = spawn();
		TestGame.ticks(game, 40);
		// With the player 3 blocks away but no waypoint taken yet, 40 ticks give no target.
		assertNull(siren.method_5968());

		sign(2, 2, "SirenHead", "45,0,0", "99,0,99");
		TestGame.ticks(game, 30);
		// The player at x = 3.5 is about 41 blocks from the target at x = 45, beyond 32, so still
		// no target; at x = 40.5 it is 4.5 blocks away and must be picked within 300 ticks.
		assertNull(siren.method_5968());
		game.player.method_5814(40.5, 0, 0.5);
		for(int i = 0; i < 300 && siren.method_5968() == null; i++) game.tick();
		assertSame(game.player, siren.method_5968());
		// Any one of the four listed sounds is enough.
		assertTrue(game.client.heard.stream().anyMatch(s -> List.of("immislab:siren_alternate_wail", "immislab:emergency_alert_system", "immislab:wandering_soul", "immislab:dialup").contains(s)));
	}

	@Test
	void onlyOutOfWorldDamageHurtsAndACreativeDiamondSwordRemovesIt() {
		SirenHeadEntity siren = spawn();
		float health = siren.method_6032();
		game.player.field_7514.method_5447(0, new class_1799(class_1802.field_8802));
		// A hit from the player holding the sword in slot 0 must report no damage and leave health
		// and field_5988 unchanged, while the other source, which the test name calls out-of-world
		// damage, takes 4 off.
		assertFalse(siren.method_5643(class_1282.method_5511(game.player), 5));
		assertEquals(health, siren.method_6032());
		assertFalse(siren.field_5988);
		assertTrue(siren.method_5643(class_1282.field_5849, 4));
		assertEquals(health - 4, siren.method_6032());

		game.player.creativeMode = true;
		// With creative mode on, the same hit still reports no damage but must set field_5988.
		assertFalse(siren.method_5643(class_1282.method_5511(game.player), 1));
		assertTrue(siren.field_5988);
	}

	@Test
	void theWaypointIsSavedAndLoaded() {
		SirenHeadEntity siren = spawn();
		siren.waypoint = new Waypoint();
		siren.waypoint.waypointSignPosition = new class_2338(-3, 64, 7);
		siren.waypoint.targetPosition = new class_2338(10, -5, -20);
		siren.waypoint.nextWaypointSign = new class_2338(-100, 2, 300);
		SirenHeadEntity loaded = ImmiSlabMod.entityTypeSirenHead.method_5883(game.server.world);
		loaded.method_5651(siren.method_5647(new class_2487()));
		// Negative and far coordinates check that each of the three positions round-trips on its
		// own.
		assertEquals(List.of(siren.waypoint.waypointSignPosition, siren.waypoint.targetPosition, siren.waypoint.nextWaypointSign),
				List.of(loaded.waypoint.waypointSignPosition, loaded.waypoint.targetPosition, loaded.waypoint.nextWaypointSign));
		class_2487 incomplete = new class_2487(), waypoint = new class_2487();
		waypoint.method_10544("sign", 0);
		incomplete.method_10566("waypoint", waypoint);
		// A waypoint tag with only a "sign" entry must load as no waypoint at all rather than a
		// half-filled one.
		loaded.method_5651(incomplete);
		assertNull(loaded.waypoint);
	}

	@Test
	void theRendererDrawsThePoleWithItsFourSirensAndNoLabel() {
		spawn().method_5665(new class_2585("named"));
		TestGame.ticks(game, 1);
		// 11 * 24 is the count game.drawn must hold for the siren texture after one frame; naming
		// the siren must add no layer starting with "text", so no name label is drawn.
		assertEquals(11 * 24, game.drawn.get("entity_cutout[immislab:textures/entity/siren_head.png]"));
		assertTrue(game.drawn.keySet().stream().noneMatch(layer -> layer.startsWith("text")));
	}
}
