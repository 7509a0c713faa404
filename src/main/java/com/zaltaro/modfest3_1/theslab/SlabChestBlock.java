/*
 * Defines the block that stores the slab: a chest-like block with one FACING property, a smaller
 * box shape and a SlabChestBlockEntity at each position. Using it opens a fresh
 * PlayerSlabChestInventory for the acting player instead of shared storage, so each player sees
 * their own returned-slab state. The block entity's animation and the inventory's open and close
 * hooks are linked through that inventory.
 */
package com.zaltaro.modfest3_1.theslab;

import com.zaltaro.modfest3_1.ImmiSlabMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2588;
import net.minecraft.class_2595;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3468;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4732;
import net.minecraft.class_4739;
import net.minecraft.class_4970;
import net.minecraft.class_747;

/** The chest containing a slab */
public class SlabChestBlock extends class_4739<SlabChestBlockEntity> {
    
    public SlabChestBlock(class_4970.class_2251 settings) {
        super(settings, () -> ImmiSlabMod.blockEntityTypeSlabChest);
        // The default state uses field_11043 as FACING until placement picks a direction.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }
    
    @Environment(EnvType.CLIENT)
    @Override
    public class_4732.class_4734<? extends class_2595> method_24167(class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked) {
        return class_4732.class_3923::method_24174;
    }
    
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Coordinates are in sixteenths of a block, so the box is inset one pixel on each side and
        // is 14 pixels tall.
        return SHAPE;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement takes its facing from the placement context, so the block is oriented relative
        // to the placing player.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }
    
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_2338 abovePos = pos.method_10084();
        SlabChestBlockEntity be = (SlabChestBlockEntity)world.method_8321(pos);
        
        // A blocked space above stops opening on both sides. Past that check, the client returns
        // field_5812 without opening, and only the server records the stat and opens the screen.
        if (world.method_8320(abovePos).method_26212(world, abovePos)) {
            return class_1269.method_29236(world.field_9236);
         } else if (world.field_9236) {
            return class_1269.field_5812;
         } else {
            player.method_7281(class_3468.field_15395);
            // The inventory is built per open inside the factory for the player who opens it, so
            // slot 13 reflects that player's own flag, and be is passed through so the viewer
            // count follows the open and close hooks.
            player.method_17355(new class_747((i, playerInventory, playerEntity) -> {
                return SlabChestScreenHandlerFactory.INSTANCE.create(i, playerInventory, new PlayerSlabChestInventory(playerEntity, be));
            }, CONTAINER_NAME));
            return class_1269.field_21466;
         }
    }

    @Override
    public class_2586 method_10123(class_1922 world) {
        return new SlabChestBlockEntity();
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation and mirroring only transform FACING, the block's only property.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
    
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING has to be registered here for the state to carry it.
        builder.method_11667(FACING);
     }
    
    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return false;
    }
    
    public static final class_2753 FACING = class_2281.field_10768;
    protected static final class_265 SHAPE = class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D);
    
    /**
     * Reuses the translation key of the standard chest title.
     */
    private static final class_2561 CONTAINER_NAME = new class_2588("container.chest");
}
