/*
 * Generated accessor that returns the target's text array field, so FollowWaypointsGoal can read
 * sign lines.
 */
package com.zaltaro.modfest3_1.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_2625;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2625.class)
public interface SignBlockEntityMixin {
	@Accessor("text")
	public class_2561[] zaltaro_modfest3point1_getText();
}
