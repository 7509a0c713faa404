/*
 * Adds two per-instance flags to the mixin target through IPlayerSlabStateMixin. The returned-slab
 * flag is stored inverted, as hasTakenSlab. The force-water flag is read by EntityMixin. Only the
 * slab flag is saved and loaded with the custom data tag, under one fixed key. The force-water
 * flag is never written, so it is false on a new instance until it is set.
 */
package com.zaltaro.modfest3_1.mixin;

import com.zaltaro.modfest3_1.IPlayerSlabStateMixin;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerSlabStateMixin implements IPlayerSlabStateMixin {
	/**
	 * Defaults to false, so a new instance reports its slab as returned.
	 */
	@Unique private boolean zaltaro_modfest3point1_hasTakenSlab;
	@Unique private boolean zaltaro_modfest3point1_forceWater;
	
	@Override
	public boolean zaltaro_modfest3point1_hasReturnedSlab() {
		return !zaltaro_modfest3point1_hasTakenSlab;
	}

	@Override
	public void zaltaro_modfest3point1_setReturnedSlab(boolean value) {
		zaltaro_modfest3point1_hasTakenSlab = !value;
	}

	@Inject(method = "readCustomDataFromTag(Lnet/minecraft/nbt/CompoundTag;)V", at = @At("HEAD"))
	public void zaltaro_modfest3point1_extraReadData(class_2487 tag, CallbackInfo info) {
		// Runs before the target's own reading. It must use the same key as the write below, or
		// the flag will not survive a save and reload.
		zaltaro_modfest3point1_hasTakenSlab = tag.method_10577("fec311a5-06b4-4245-98d6-a8b2aae47b60");
	}
	
	@Inject(method = "writeCustomDataToTag(Lnet/minecraft/nbt/CompoundTag;)V", at = @At("HEAD"))
	public void zaltaro_modfest3point1_extraWriteData(class_2487 tag, CallbackInfo info) {
		tag.method_10556("fec311a5-06b4-4245-98d6-a8b2aae47b60", zaltaro_modfest3point1_hasTakenSlab);
	}

	@Override
	public boolean zaltaro_modfest3point1_isForceWater() { return zaltaro_modfest3point1_forceWater; }

	@Override
	public void zaltaro_modfest3point1_setForceWater(boolean value) { zaltaro_modfest3point1_forceWater = value; }
}
