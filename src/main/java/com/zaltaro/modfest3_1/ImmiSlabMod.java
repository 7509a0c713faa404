/*
 * Registers the slab chest block, its item and block entity, a generic container screen handler,
 * the two mod entities, a spawn egg, six sound events and two packet identifiers. It also installs
 * a server tick handler that drives one PlayerSlabMonsterTracker per player who has not returned
 * the slab. Some objects are registered in static field initialisers when the class loads, while
 * others are registered in onInitialize, so the static fields must be read only after
 * initialisation has run.
 */
package com.zaltaro.modfest3_1;

import com.zaltaro.modfest3_1.sirenhead.SirenHeadEntity;
import com.zaltaro.modfest3_1.theslab.PlayerSlabMonsterTracker;
import com.zaltaro.modfest3_1.theslab.SlabChestBlock;
import com.zaltaro.modfest3_1.theslab.SlabChestBlockEntity;
import com.zaltaro.modfest3_1.theslab.SlabChestScreenHandlerFactory;
import com.zaltaro.modfest3_1.theslab.SlabMonsterEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1208;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_156;
import net.minecraft.class_1588;
import net.minecraft.class_1707;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3917;
import net.minecraft.class_4048;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

public class ImmiSlabMod implements ModInitializer {
	public static final String MODID = "immislab";
	
	/**
	 * The chest block, its item and its block entity type are only constructed here; onInitialize
	 * registers all three under the single name "slab_chest".
	 */
	public static class_2248 blockSlabChest = new SlabChestBlock(FabricBlockSettings.copyOf(class_2246.field_10034));
	public static class_1792 itemBlockSlabChest = new class_1747(blockSlabChest, new FabricItemSettings().group(class_1761.field_7928));
	/**
	 * The block entity type is valid only for blockSlabChest, so only that block can host a
	 * SlabChestBlockEntity.
	 */
	public static class_2591<SlabChestBlockEntity> blockEntityTypeSlabChest = class_2591.class_2592.method_20528(SlabChestBlockEntity::new, new class_2248[] {blockSlabChest}).method_11034(class_156.method_29187(class_1208.field_5727, "immislab:slab_chest"));
	public static class_3917<class_1707> screenHandlerSlabChest = ScreenHandlerRegistry.registerSimple(new class_2960("immislab", "slab_chest"), SlabChestScreenHandlerFactory.INSTANCE);
	
	public static class_1792 itemSpawnSirenHead;
	
	public static class_3414 soundReturnTheSlab;
	public static class_3414 soundOrSufferMyCurse;
	public static class_3414 soundSirenAlternateWail;
	public static class_3414 soundEmergencyAlertSystem;
	public static class_3414 soundWanderingSoul;
	public static class_3414 soundDialup;
	
	/**
	 * Both identifiers name packets that ImmiSlabModClient listens for, so the server-side writer
	 * and the client handler must use these same objects.
	 */
	public static class_2960 PKT_IDENT_SPAWN_SLAB_MONSTER = new class_2960("immislab", "spawn_slab_monster");
	public static class_2960 PKT_IDENT_SET_FORCE_WATER = new class_2960("immislab", "set_always_water_mode");
	
	/**
	 * Registered at class load rather than in onInitialize; disableSaving keeps slab monsters from
	 * being stored with the world, so they exist only while the game runs.
	 */
	public static class_1299<SlabMonsterEntity> entityTypeSlabMonster = class_2378.method_10230(class_2378.field_11145, new class_2960(MODID, "slab_monster"),
			FabricEntityTypeBuilder.create(class_1311.field_17715, new class_1299.class_4049<SlabMonsterEntity>() {
				@Override
				public SlabMonsterEntity create(class_1299<SlabMonsterEntity> type,
						class_1937 world) {
					return new SlabMonsterEntity(world);
				}
			}).dimensions(class_4048.method_18384(0.9f, 2.95f)).trackRangeChunks(8).disableSaving().fireImmune().build()
			);
	
	/**
	 * The factory reads entityTypeSirenHead only when an entity is created, which happens after
	 * this assignment has finished.
	 */
	public static class_1299<SirenHeadEntity> entityTypeSirenHead = class_2378.method_10230(class_2378.field_11145, new class_2960(MODID, "siren_head"),
			FabricEntityTypeBuilder.create(class_1311.field_17715, new class_1299.class_4049<SirenHeadEntity>() {
				@Override
				public SirenHeadEntity create(class_1299<SirenHeadEntity> type,
						class_1937 world) {
					return new SirenHeadEntity(entityTypeSirenHead, world);
				}
			}).dimensions(class_4048.method_18384(0.9f, 2.95f)).trackRangeChunks(8).fireImmune().build()
			);
	
	@Override
	public void onInitialize() {
		class_2378.method_10230(class_2378.field_11146, new class_2960(MODID, "slab_chest"), blockSlabChest);
		class_2378.method_10230(class_2378.field_11142, new class_2960(MODID, "slab_chest"), itemBlockSlabChest);
		class_2378.method_10230(class_2378.field_11137, new class_2960(MODID, "slab_chest"), blockEntityTypeSlabChest);
		
		itemSpawnSirenHead = class_2378.method_10230(class_2378.field_11142, new class_2960("immislab", "siren_head_spawn_egg"),
				new class_1826(entityTypeSirenHead, 0xAFAF, 0x799C65, (new class_1792.class_1793()).method_7892(class_1761.field_7932))
				);
		
		soundReturnTheSlab = registerSoundEvent("return_the_slab");
		soundOrSufferMyCurse = registerSoundEvent("or_suffer_my_curse");
		soundSirenAlternateWail = registerSoundEvent("siren_alternate_wail");
		soundEmergencyAlertSystem = registerSoundEvent("emergency_alert_system");
		soundWanderingSoul = registerSoundEvent("wandering_soul");
		soundDialup = registerSoundEvent("dialup");
		
		// One handler instance runs for the server's lifetime, so the trackers map and numTicks
		// persist across ticks.
		ServerTickEvents.START_SERVER_TICK.register(new ServerTickEvents.StartTick() {
			// Keyed by the player object itself, so a player who reconnects as a new object gets a
			// fresh tracker.
			Map<class_3222, PlayerSlabMonsterTracker> trackers = new HashMap<>();
			int numTicks = 0;
			
			@Override
			public void onStartTick(MinecraftServer server) {
				numTicks++;
				
				List<class_3222> players = server.method_3760().method_14571();
				for(class_3222 player : players) {
					boolean takenSlab = !((IPlayerSlabStateMixin)player).zaltaro_modfest3point1_hasReturnedSlab();
					
					// A tracker is created only while the slab is held; once it is returned, an
					// existing tracker keeps ticking with false until it asks to be deleted, and
					// no new one is made.
					PlayerSlabMonsterTracker psmt = takenSlab
							? trackers.computeIfAbsent(player, player_ -> new PlayerSlabMonsterTracker(player_))
							: trackers.get(player);
					
					if(psmt != null) {
						psmt.tick(takenSlab);
						
						if(psmt.shouldDelete())
							trackers.remove(player);
					}
				}
				
				// Every 400 ticks (numTicks 400, 800, …), trackers whose player is no longer in
				// the player list are aborted and dropped, so departed players do not keep their
				// trackers forever.
				if(numTicks % (20*20) == 0) {
					for(Iterator<Entry<class_3222, PlayerSlabMonsterTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
						Entry<class_3222, PlayerSlabMonsterTracker> entry = it.next();
						if(!players.contains(entry.getKey())) {
							entry.getValue().abort();
							it.remove();
						}
					}
				}
			}
		});
		
		// The siren head's default attributes start from the class_1588 base set, with three
		// values overridden.
		FabricDefaultAttributeRegistry.register(entityTypeSirenHead, class_1588.method_26918()
				.method_26868(class_5134.field_23717, 10.0)
				.method_26868(class_5134.field_23719, 0.23)
				.method_26868(class_5134.field_23721, 3.0));
	}
	
	/**
	 * The sound event uses the same identifier as its registry key, under the mod namespace.
	 */
	private static class_3414 registerSoundEvent(String name) {
		class_2960 ident = new class_2960(MODID, name);
		return class_2378.method_10230(class_2378.field_11156, ident, new class_3414(ident));
	}
}
