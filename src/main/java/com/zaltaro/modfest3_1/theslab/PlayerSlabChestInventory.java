/*
 * A 27-slot inventory for one player's view of the slab chest, where only slot 13 carries state:
 * it shows the slab item when the player's returned-slab flag is set, and writing that slot
 * updates the flag. Writes to every other slot are ignored. Opening and closing move the viewer
 * count of the optional SlabChestBlockEntity, which drives the lid animation.
 */
package com.zaltaro.modfest3_1.theslab;

import com.zaltaro.modfest3_1.IPlayerSlabStateMixin;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class PlayerSlabChestInventory extends class_1277 {
    private class_1657 player;
    private SlabChestBlockEntity be;
    
    public PlayerSlabChestInventory(class_1657 player, SlabChestBlockEntity be) {
        super(27);
        
        this.player = player;
        this.be = be;
        
        // The slot is pre-filled only when field_9236 is false (the flag PlayerSlabMonsterTracker
        // treats as client side), so the world's slab state decides what the player finds there.
        if(!(player.field_6002.field_9236) && ((IPlayerSlabStateMixin)player).zaltaro_modfest3point1_hasReturnedSlab())
            super.method_5447(MIDDLE_SLOT, new class_1799(SLAB_ITEM));
        
    }
    
    public static final class_1792 SLAB_ITEM = class_1802.field_8320;
    public static final int MIDDLE_SLOT = 13;
    
    @Override
    public boolean method_27070(class_1799 stack) {
        return stack.method_7909().equals(SLAB_ITEM);
    }
    
    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The player can only put the slab back in the slab slot.
        // Other slots should remain blank.
        if(slot == MIDDLE_SLOT) {
            super.method_5447(slot, stack);
            
            // An empty stack clears the returned flag, and a slab stack with a positive count sets
            // it. Any other stack is logged and the method returns without touching the flag.
            boolean nowReturned;
            if(stack.method_7947() > 0 && stack.method_7909().equals(SLAB_ITEM))
                nowReturned = true;
            else if(stack.method_7960())
                nowReturned = false;
            else {
                System.err.println("[" + PlayerSlabChestInventory.class.getName() + "] Invalid inserted stack: " + stack);
                return;
            }
            ((IPlayerSlabStateMixin)player).zaltaro_modfest3point1_setReturnedSlab(nowReturned);
        }
    }
    
    @Override
    public boolean method_5443(class_1657 player) {
        // Only the player this inventory was built for may use it, since it mirrors that player's
        // own flag.
        return player == this.player;
    }
    
    @Override
    public int method_5444() {
        return 1;
    }
    
    @Override
    public void method_5432(class_1657 player) {
        // be is null when the client-side factory path builds this inventory, so only inventories
        // built with a block entity change its viewer count.
        if(be != null) be.updateViewerCount(-1);
    }
    
    @Override
    public void method_5435(class_1657 player) {
        if(be != null) be.updateViewerCount(1);
    }
}
