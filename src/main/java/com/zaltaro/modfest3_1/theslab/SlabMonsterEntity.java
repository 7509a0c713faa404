/*
 * Keeps a monster's target player and a packed spawn/despawn animation state in two tracked
 * integers. The server sets both, and clients read them. Clients turn the target id into a player
 * lazily and compute animation progress from world time, so no tick counter has to be sent. The
 * server's tick checks elapsed time against SPAWN_DESPAWN_ANIMATION_TICKS, and starting one
 * animation while the other runs reverses it from a matching point.
 */
package com.zaltaro.modfest3_1.theslab;

import com.zaltaro.modfest3_1.ImmiSlabMod;

import io.netty.buffer.Unpooled;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

public class SlabMonsterEntity extends class_1297 {

	public static class_2940<Integer> targetPlayerEntityID = class_2945.method_12791(SlabMonsterEntity.class, class_2943.field_13327);
	/**
	 * Bits 28-31 hold the animation type and bits 0-27 hold the world time the animation began,
	 * masked to 28 bits.
	 */
	public static class_2940<Integer> spawnDespawnTime = class_2945.method_12791(SlabMonsterEntity.class, class_2943.field_13327);
	
	private class_1657 targetPlayer;
	
	public static final int SPAWN_DESPAWN_ANIMATION_TICKS = 30;
	
	public void setTargetPlayer(class_1657 player) {
		// Only the server picks the target. Clients receive just the id through
		// targetPlayerEntityID.
		if(field_6002.field_9236)
			throw new AssertionError("not valid on client");
		
		targetPlayer = player;
		field_6011.method_12778(targetPlayerEntityID, player.method_5628());
	}
	
	public class_1657 getTargetPlayer() {
		// On the client the cached player starts null and is looked up by the tracked id. An id
		// with no matching player leaves it null, so the lookup repeats on later calls.
		if(targetPlayer == null && field_6002.field_9236) {
			Integer i = field_6011.method_12789(targetPlayerEntityID);
			if(i != null) {
				class_1297 ent = field_6002.method_8469(i);
				if(ent instanceof class_1657)
					targetPlayer = (class_1657)ent;
			}
		}

		return targetPlayer;
	}
	
	// 0=no animation, 1=spawning, 2=despawning
	public int getAnimationType() {
		return (field_6011.method_12789(spawnDespawnTime) >> 28) & 0xF;
	}
	public int getTicksSinceAnimationBegan() {
		int startTime = field_6011.method_12789(spawnDespawnTime) & 0xFFFFFFF;
		int curWorldTime = (int)field_6002.method_8510() & 0xFFFFFFF;
		int diff = curWorldTime-startTime;
		// A negative difference means the 28-bit clock wrapped. For example, start 0xFFFFFFE and
		// now 3 give 0xF0000005, and adding 0x10000000 yields 5.
		if((diff & 0xF8000000) != 0)
			diff += 0x10000000;
		return diff;
	}
	public void startSpawnAnimation() {
		int curAnim = getAnimationType();
		if(curAnim == 1)
			return;
		
		int offsetTicks = 0;
		// Reversing a running despawn backdates the start so progress continues from the mirrored
		// point. For example, 10 ticks into a despawn gives an offset of 19, so the spawn reads as
		// 19 ticks in.
		if(curAnim == 2)
			offsetTicks = SPAWN_DESPAWN_ANIMATION_TICKS - getTicksSinceAnimationBegan() - 1;
		
		field_6011.method_12778(spawnDespawnTime, 0x10000000 | (((int)field_6002.method_8510() - offsetTicks) & 0xFFFFFFF));
	}
	public void startDespawnAnimation() {
		int curAnim = getAnimationType();
		if(curAnim == 2)
			return;
		
		int offsetTicks = 0;
		if(curAnim == 1)
			offsetTicks = SPAWN_DESPAWN_ANIMATION_TICKS - getTicksSinceAnimationBegan() - 1;
		
		field_6011.method_12778(spawnDespawnTime, 0x20000000 | (((int)field_6002.method_8510() - offsetTicks) & 0xFFFFFFF));
	}
	public void clearAnimation() {
		// Zero means type 0, so getAnimationType reports no animation until a new start.
		field_6011.method_12778(spawnDespawnTime, 0);
	}
		
	public SlabMonsterEntity(class_1937 world) {
		super(ImmiSlabMod.entityTypeSlabMonster, world);
	}

	@Override protected void method_5693() {
		method_5841().method_12784(targetPlayerEntityID, 0);
		method_5841().method_12784(spawnDespawnTime, 0);
	}
	
	@Override
	protected void method_5749(class_2487 nbt) {
	}

	@Override
	protected void method_5652(class_2487 nbt) {
	}
	
	@Override
	public class_2596<?> method_18002() {
		class_2540 buf = new class_2540(Unpooled.buffer(64));
		buf.method_10804(method_5628());
		buf.method_10797(method_5667());
		buf.writeDouble(method_23317());
		buf.writeDouble(method_23318());
		buf.writeDouble(method_23321());
		// Fields go out as id, UUID, x, y, z and target id (0 when none), so the payload reader
		// must take them in this order.
		buf.method_10804(targetPlayer == null ? 0 : targetPlayer.method_5628());
		return new class_2658(ImmiSlabMod.PKT_IDENT_SPAWN_SLAB_MONSTER, buf);
	}

	@Override
	public void method_5773() {
		field_6039 = field_5973;
		field_6004 = field_5965;
		field_5982 = field_6031;
		
		field_5953 = false;

		int animType = getAnimationType();
		if(animType != 0) {
			int animTicks = getTicksSinceAnimationBegan();
			
			// Once the elapsed ticks reach SPAWN_DESPAWN_ANIMATION_TICKS the state is cleared, and
			// a despawn then also calls method_5650.
			if(animTicks >= SPAWN_DESPAWN_ANIMATION_TICKS) {
				clearAnimation();
				if(animType == 2)
					method_5650();
			}
		}
		
	}

}
