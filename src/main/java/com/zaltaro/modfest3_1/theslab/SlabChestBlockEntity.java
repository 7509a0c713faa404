/*
 * Drives the slab chest's lid animation. On the server, viewerCount changes through
 * updateViewerCount, which sends it to clients as block event type 1. On every tick,
 * animationAngle moves 0.1 toward 1 while the chest is viewed and toward 0 otherwise. An open
 * sound plays at the start, and a close sound plays when the angle falls below 0.5. method_11274
 * blends the previous and current angles for rendering.
 */
package com.zaltaro.modfest3_1.theslab;

import com.zaltaro.modfest3_1.ImmiSlabMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.EnvironmentInterface;
import net.fabricmc.api.EnvironmentInterfaces;
import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2618;
import net.minecraft.class_3000;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

@EnvironmentInterfaces(value = @EnvironmentInterface(value = EnvType.CLIENT, itf = class_2618.class))
public class SlabChestBlockEntity extends class_2586 implements class_2618, class_3000 {

    private float lastAnimationAngle;
    private float animationAngle;
    private int ticksLoaded;
    private int viewerCount;
    
    public SlabChestBlockEntity() {
        super(ImmiSlabMod.blockEntityTypeSlabChest);
    }
    
    @Environment(EnvType.CLIENT)
    public float method_11274(float tickDelta) {
        // Interpolates linearly by tickDelta. For example, a tickDelta of 0.5 between 0.3 and 0.4
        // gives 0.35.
        return class_3532.method_16439(tickDelta, this.lastAnimationAngle, this.animationAngle);
    }

   
    @Override
    public void method_16896() {
        int x = this.field_11867.method_10263();
        int y = this.field_11867.method_10264();
        int z = this.field_11867.method_10260();
        if (!this.field_11863.field_9236) {
           if ((++this.ticksLoaded + x + y + z) % 400 == 0) {
              
           }
        }

        // Saving the previous value before stepping keeps the interpolation to exactly one tick of
        // movement.
        this.lastAnimationAngle = this.animationAngle;

         // The open sound fires on the tick the chest is viewed while still fully closed, before
         // the first step away from 0.
         if (viewerCount > 0 && this.animationAngle == 0.0F) {
            this.playSound(class_3417.field_14982);
         }

         // At 0.1 per tick, a full open or close takes 10 ticks.
         if (viewerCount == 0 && this.animationAngle > 0.0F || viewerCount > 0 && this.animationAngle < 1.0F) {
            float previousAngle = this.animationAngle;
            if (viewerCount > 0) {
               this.animationAngle += 0.1F;
            } else {
               this.animationAngle -= 0.1F;
            }

            if (this.animationAngle > 1.0F) {
               this.animationAngle = 1.0F;
            }

            // The close sound fires once, on the step that crosses from at least 0.5 to below it,
            // for example 0.5 to 0.4.
            if (this.animationAngle < 0.5F && previousAngle >= 0.5F) {
               this.playSound(class_3417.field_14823);
            }

            if (this.animationAngle < 0.0F) {
               this.animationAngle = 0.0F;
            }
         }
    }
    
    /**
     * Called with +1 and -1 from PlayerSlabChestInventory's open and close hooks. The event is
     * sent only while the block here is still blockSlabChest.
     */
    void updateViewerCount(int delta) {
        viewerCount += delta;
        class_2248 block = method_11010().method_26204();
        if(block == ImmiSlabMod.blockSlabChest) {
            this.field_11863.method_8427(this.field_11867, block, 1, viewerCount);
        }
    }
    
    private void playSound(class_3414 soundEvent) {
        // Sounds are started only on the server.
        if (this.field_11863.field_9236) {
           return;
        }
        
        double x = this.field_11867.method_10263() + 0.5D;
        double y = this.field_11867.method_10264() + 0.5D;
        double z = this.field_11867.method_10260() + 0.5D;
        // The sound plays at the block's centre at volume 0.5, with a pitch in the range 0.9 to
        // 1.0.
        this.field_11863.method_8465(null, x, y, z, soundEvent, class_3419.field_15245, 0.5F, this.field_11863.field_9229.nextFloat() * 0.1F + 0.9F);
    }
    
    @Override
    public boolean method_11004(int type, int data) {
        // Event type 1 carries the absolute count sent by updateViewerCount and replaces the local
        // value. All other types go to the superclass.
        if(type == 1) {
            this.viewerCount = data;
            return true;
        } else
            return super.method_11004(type, data);
     }
}
