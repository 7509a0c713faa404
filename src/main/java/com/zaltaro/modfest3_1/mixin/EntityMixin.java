/*
 * Forces water behaviour on an instance that also implements IPlayerSlabStateMixin and reports its
 * force-water flag as set. PlayerSlabStateMixin holds that flag. While it is true, both injections
 * run at the head of their target methods and cancel them, so the normal fluid checks are skipped.
 */
package com.zaltaro.modfest3_1.mixin;

import com.zaltaro.modfest3_1.IPlayerSlabStateMixin;

import it.unimi.dsi.fastutil.objects.Object2DoubleMap;

import net.minecraft.class_1297;
import net.minecraft.class_3486;
import net.minecraft.class_3494;
import net.minecraft.class_3611;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class EntityMixin {
	@Shadow protected Object2DoubleMap<class_3494<class_3611>> field_5964;
	@Shadow protected class_3494<class_3611> field_25599;
	
	@Inject(method = "updateMovementInFluid(Lnet/minecraft/tag/Tag;D)Z", at = @At("HEAD"), cancellable = true)
	public void zaltaro_modfest3point1_overrideFluidLevels(class_3494<class_3611> fluidTag, double speedMultiplier, CallbackInfoReturnable<Boolean> info) {
		// Only a call for the class_3486.field_15517 tag is overridden, and only on instances that
		// implement the interface. The instanceof test comes before the cast, so other instances
		// never throw.
		if(fluidTag == class_3486.field_15517 && this instanceof IPlayerSlabStateMixin && ((IPlayerSlabStateMixin)this).zaltaro_modfest3point1_isForceWater()) {
			// Stores a height of 1.0 for the tag in the shadowed map, then forces the return value
			// to true, which skips the method body.
			field_5964.put(fluidTag, 1.0);
			info.setReturnValue(true);
		}
	}
	
	@Inject(method = "updateSubmergedInWaterState()V", at = @At("HEAD"), cancellable = true)
	public void zaltaro_modfest3point1_overrideSubmergedFluid(CallbackInfo info) {
		if(this instanceof IPlayerSlabStateMixin && ((IPlayerSlabStateMixin)this).zaltaro_modfest3point1_isForceWater()) {
			// Sets the same tag as the submerged tag and cancels, so the normal update cannot
			// overwrite it on this call.
			this.field_25599 = class_3486.field_15517;
			info.cancel();
		}
	}
}
