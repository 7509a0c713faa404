/*
 * Sets a player's force-water flag through IPlayerSlabStateMixin and, for a class_3222 player,
 * sends the new value to that player as a one-byte boolean packet tagged
 * ImmiSlabMod.PKT_IDENT_SET_FORCE_WATER.
 */
package com.zaltaro.modfest3_1.theslab;

import com.zaltaro.modfest3_1.IPlayerSlabStateMixin;
import com.zaltaro.modfest3_1.ImmiSlabMod;

import io.netty.buffer.Unpooled;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_3222;

public class ForceWaterMode {
    
    public static void setForceWater(class_1657 player, boolean mode) {
        // Leaving early when the flag is unchanged means repeated calls send no packet; the
        // monster tracker calls this with false on every tick the slab is not taken.
        if(mode == ((IPlayerSlabStateMixin)player).zaltaro_modfest3point1_isForceWater())
            return;
        
        ((IPlayerSlabStateMixin)player).zaltaro_modfest3point1_setForceWater(mode);
        
        if(player instanceof class_3222) {
            class_2540 buf = new class_2540(Unpooled.buffer(1));
            buf.writeBoolean(mode);
            ((class_3222)player).field_13987.method_14364(new class_2658(ImmiSlabMod.PKT_IDENT_SET_FORCE_WATER, buf));
        }
    }
    
}
