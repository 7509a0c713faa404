/*
 * Client-side setup registers renderers for the chest screen, both entities, the chest item and
 * the chest block entity. It also handles the two packets named in ImmiSlabMod. The spawn packet
 * builds a SlabMonsterEntity locally from the id, UUID and position it carries. The force-water
 * packet records the local player in a weak reference and sets a flag on that player, which
 * isForcingSubmergedCamera then reads.
 */
package com.zaltaro.modfest3_1;

import com.zaltaro.modfest3_1.sirenhead.SirenHeadEntityRenderer;
import com.zaltaro.modfest3_1.theslab.SlabMonsterEntity;
import com.zaltaro.modfest3_1.theslab.SlabMonsterEntityRenderer;

import java.lang.ref.WeakReference;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendereregistry.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.network.ClientSidePacketRegistry;
import net.fabricmc.fabric.api.network.PacketConsumer;
import net.fabricmc.fabric.api.network.PacketContext;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2595;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_476;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_809;
import net.minecraft.class_824;
import net.minecraft.class_826;

public class ImmiSlabModClient implements ClientModInitializer {
	/**
	 * Held weakly, so a discarded player object is not kept alive and the check below simply fails
	 * once it is gone.
	 */
	private static WeakReference<class_746> forceSubmergedCameraPlayer = null;
	
	/**
	 * True only while the current client player is the very object recorded by the last
	 * force-water packet; a new player object reads false until another packet arrives.
	 */
	public static boolean isForcingSubmergedCamera() {
		class_746 player = class_310.method_1551().field_1724;
		return player != null && forceSubmergedCameraPlayer != null && player == forceSubmergedCameraPlayer.get();
	}
	
	@Override
	public void onInitializeClient() {
		ScreenRegistry.<class_1707, class_476>register(ImmiSlabMod.screenHandlerSlabChest, (handler, inv, title) -> new class_476(handler, inv, title));
		
		EntityRendererRegistry.INSTANCE.register(ImmiSlabMod.entityTypeSlabMonster, (renderDispatcher, context) -> new SlabMonsterEntityRenderer(renderDispatcher));
		EntityRendererRegistry.INSTANCE.register(ImmiSlabMod.entityTypeSirenHead, (renderDispatcher, context) -> new SirenHeadEntityRenderer(renderDispatcher));
		
		ClientSidePacketRegistry.INSTANCE.register(ImmiSlabMod.PKT_IDENT_SPAWN_SLAB_MONSTER, new PacketConsumer() {
			@Override
			public void accept(PacketContext context, class_2540 buf) {
				// Fields are read in the exact order the server writes them; any change to one
				// side must be mirrored on the other.
				int entID = buf.method_10816();
				UUID uuid = buf.method_10790();
				double x = buf.readDouble();
				double y = buf.readDouble();
				double z = buf.readDouble();
				// trailing field, read but not used here
				buf.method_10816();
				
				// World changes are queued on the context's task queue instead of being applied
				// inside the packet callback.
				context.getTaskQueue().execute(() -> {
					class_1657 clientPlayer = context.getPlayer();
					class_1937 w = clientPlayer.field_6002;
					
					SlabMonsterEntity newEnt = new SlabMonsterEntity(w);
					newEnt.method_5838(entID);
					newEnt.method_5826(uuid);
					newEnt.method_5808(x, y, z, 0, 0);
					// Position is set twice, once with zero yaw and pitch and once through
					// method_18003, before the entity is added under the server's id.
					newEnt.method_18003(x, y, z);
					((class_638) w).method_2942(entID, newEnt);
				});
			}
		});
		ClientSidePacketRegistry.INSTANCE.register(ImmiSlabMod.PKT_IDENT_SET_FORCE_WATER, new PacketConsumer() {
			@Override
			public void accept(PacketContext ctx, class_2540 buf) {
				boolean isWaterMode = buf.readBoolean();
				ctx.getTaskQueue().execute(() -> {
					class_746 player = class_310.method_1551().field_1724;
					// A false value, or no local player, clears the reference, so the camera check
					// turns off.
					if(isWaterMode && player != null) {
						forceSubmergedCameraPlayer = new WeakReference<>(player);
					} else {
						forceSubmergedCameraPlayer = null;
					}
					if(player != null) {
						((IPlayerSlabStateMixin)player).zaltaro_modfest3point1_setForceWater(isWaterMode);
					}
				});
			}
		});
		
		// Every chest item stack is drawn through the one shared dummyChestEntity, so no per-stack
		// state exists.
		BuiltinItemRendererRegistry.INSTANCE.register(() -> ImmiSlabMod.itemBlockSlabChest, new BuiltinItemRendererRegistry.DynamicItemRenderer() {
			@Override
			public void render(class_1799 stack, class_809.class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
				class_824.field_4346.method_23077(dummyChestEntity, matrices, vertexConsumers, light, overlay);
			}
		});
		
		BlockEntityRendererRegistry.INSTANCE.register(ImmiSlabMod.blockEntityTypeSlabChest, renderDispatcher -> new class_826(renderDispatcher));
	}
	
	/**
	 * Never placed in a world; it only supplies a chest to render for the item.
	 */
	static class_2595 dummyChestEntity = new class_2595();
}
