/*
 * Picks one of ten digit items at random by fixed weights and drops it as an item entity at the
 * given coordinates. The roll is tested against consecutive ranges in order, and the first range
 * that holds it chooses the item. Spawning happens only when the world is a server level.
 */
package com.ralrorix.thekabbalahblock.block;

import com.ralrorix.thekabbalahblock.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;

public class HAF_Block_Right_Clicked {

    /**
     * Both ends are inclusive, so a one-value range such as 4..4 matches exactly one roll, and a
     * min above max matches nothing.
     */
    public static boolean isInRange(int num, int min, int max) {
        return num >= min && num <= max;
    }

    public static void execute(LevelAccessor world, double x, double y, double z) {
        ItemStack itemstack;
        // Roll 1..111 and pick a digit by weighted range; anything above 91 gives a 9
        int chanceFromOdds = Mth.m_216271_(RandomSource.m_216327_(), 1, 111);
        // Each range's width is that digit's weight out of 111: 0 gets 3, 1 gets 1, 7 gets 24
        // (47..70) and 9 gets the remaining 20 (92..111), so moving one bound shifts the
        // neighbour's share.
        if (isInRange(chanceFromOdds, 1, 3)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_0.get());
        } else if (isInRange(chanceFromOdds, 4, 4)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_1.get());
        } else if (isInRange(chanceFromOdds, 5, 9)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_2.get());
        } else if (isInRange(chanceFromOdds, 10, 16)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_3.get());
        } else if (isInRange(chanceFromOdds, 17, 20)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_4.get());
        } else if (isInRange(chanceFromOdds, 21, 27)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_5.get());
        } else if (isInRange(chanceFromOdds, 28, 46)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_6.get());
        } else if (isInRange(chanceFromOdds, 47, 70)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_7.get());
        } else if (isInRange(chanceFromOdds, 71, 91)) {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_8.get());
        } else {
            itemstack = new ItemStack((ItemLike)ModItems.LETTER_9.get());
        }
        // On a non-server world the stack is still built, but nothing is dropped.
        if (world instanceof ServerLevel server) {
            ItemEntity entityToSpawn = new ItemEntity(server, x, y, z, itemstack);
            entityToSpawn.m_32010_(10);
            server.m_7967_(entityToSpawn);
        }
    }
}
