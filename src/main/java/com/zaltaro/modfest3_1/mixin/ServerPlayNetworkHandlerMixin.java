package com.zaltaro.modfest3_1.mixin;

import com.zaltaro.modfest3_1.IPlayerSlabStateMixin;

import net.minecraft.class_1297;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * All this does is prevent it from kicking people out of the game if they're in the air and not moving. There is NOT any anti-cheat for using water movement on land.
 */
@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {
	
	@Shadow public class_3222 field_14140;
	
    /**
     * Returning false at HEAD skips method_29780 for force-water players. The flag comes from
     * field_14140, not from entityIn.
     */
    @Inject(at = @At("HEAD"), method = "method_29780(Lnet/minecraft/entity/Entity;)Z", cancellable = true)
    public void zaltaro_modfest3point1_hasOnlyAirBlocksNearby(class_1297 entityIn, CallbackInfoReturnable<Boolean> info) {
    	// This unchecked cast throws unless field_14140's runtime class carries
    	// IPlayerSlabStateMixin, which PlayerSlabStateMixin adds to class_1657.
    	if(((IPlayerSlabStateMixin)field_14140).zaltaro_modfest3point1_isForceWater())
    		info.setReturnValue(false);
    }

}
