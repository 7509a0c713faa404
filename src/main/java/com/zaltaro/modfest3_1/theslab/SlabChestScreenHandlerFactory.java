/*
 * Builds the three-row chest screen handler for the slab chest, either on the server around an
 * existing PlayerSlabChestInventory or through the registry's two-argument create, which makes an
 * inventory with no block entity. After the standard slots are built, each slot backed by the slab
 * inventory is replaced: slot 13 accepts only the slab item, and the rest neither accept nor give
 * items. method_17358 reports ImmiSlabMod.screenHandlerSlabChest as the handler type.
 */
package com.zaltaro.modfest3_1.theslab;

import com.zaltaro.modfest3_1.ImmiSlabMod;
import com.zaltaro.modfest3_1.mixin.SlotAccessor;

import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

public class SlabChestScreenHandlerFactory implements ScreenHandlerRegistry.SimpleClientHandlerFactory<class_1707> {

    /**
     * One stateless shared instance serves both the registry and SlabChestBlock.
     */
    public static final SlabChestScreenHandlerFactory INSTANCE = new SlabChestScreenHandlerFactory();
    
    @Override
    public class_1707 create(int syncId, class_1661 playerInv) {
        // With a null block entity, opening and closing this inventory leave every viewer count
        // unchanged.
        return create(syncId, playerInv, new PlayerSlabChestInventory(playerInv.field_7546, null));
    }
    
    public class_1707 create(int syncId, class_1661 playerInv, PlayerSlabChestInventory slabChestInv) {
        return new class_1707(class_3917.field_17326, syncId, playerInv, slabChestInv, 3) {
            {
                // Replace the slab chest's slots: the middle one only accepts the slab, the rest are non-interactive
                for(int k = 0; k < this.field_7761.size(); k++) {
                    class_1735 slot = this.field_7761.get(k);
                    // Only slots backed by the slab inventory are replaced; the player's own
                    // inventory slots keep their normal behaviour.
                    if(slot.field_7871 == slabChestInv) {
                        // The replacement slot is built with the index read through SlotAccessor,
                        // so it still addresses the same inventory position.
                        int slotIndex = ((SlotAccessor)slot).zaltaro_modfest3point1_getSlotIndex();
                        if(slot.field_7874 == PlayerSlabChestInventory.MIDDLE_SLOT)
                            this.field_7761.set(k, new class_1735(slot.field_7871, slotIndex, slot.field_7873, slot.field_7872) {
                                @Override
                                public boolean method_7680(class_1799 stack) {
                                    // Matches PlayerSlabChestInventory.method_27070, so the slot
                                    // and the inventory agree on what may be inserted.
                                    return stack.method_7909().equals(PlayerSlabChestInventory.SLAB_ITEM);
                                }
                            });
                        else
                            this.field_7761.set(k, new class_1735(slot.field_7871, slotIndex, slot.field_7873, slot.field_7872) {
                                @Override
                                public boolean method_7680(class_1799 stack) {
                                    // Non-middle slots reject every insertion.
                                    return false;
                                }
                                
                                @Override
                                public boolean method_7674(class_1657 playerEntity) {
                                    // Non-middle slots also refuse to let their contents be taken.
                                    return false;
                                }
                            });
                        // Each new slot's field_7874 is set to its position k in field_7761.
                        this.field_7761.get(k).field_7874 = k;
                    }
                }
            }
            
            public class_3917<?> method_17358() {
                return ImmiSlabMod.screenHandlerSlabChest;
            }
        };
    }
}
