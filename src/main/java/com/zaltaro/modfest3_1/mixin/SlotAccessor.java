/*
 * Generated accessor that returns the target's int field named index.
 */
package com.zaltaro.modfest3_1.mixin;

import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1735.class)
public interface SlotAccessor {
	@Accessor("index")
	int zaltaro_modfest3point1_getSlotIndex();
}
