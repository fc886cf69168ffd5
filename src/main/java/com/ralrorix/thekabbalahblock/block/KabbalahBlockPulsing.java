/*
 * Handles mining speed, blast resistance and Silk Touch the same way as KabbalahBlockNormal, but
 * reads the pulsing values from Services.PLATFORM. When a non-creative player breaks it on the
 * server without Silk Touch, it drops a configured number of normal Kabbalah blocks instead of a
 * digit.
 */
package com.ralrorix.thekabbalahblock.block;

import com.ralrorix.thekabbalahblock.ModBlocks;
import com.ralrorix.thekabbalahblock.platform.Services;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class KabbalahBlockPulsing extends Block {

    public KabbalahBlockPulsing(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Uses the same 1.5 floor, 2.5 pickaxe bonus and 0.8 cap as the normal block; for example,
        // hardness 4 and a bare-hand speed of 1 give 1 / 4 = 0.25 per tick.
        float hardness = Math.max((float) Services.PLATFORM.pulsingHardness(), 1.5f);
        float vanillaSpeed = player.getDestroySpeed(state);

        float multiplier = 1f;
        if (player.getMainHandItem().is(ItemTags.PICKAXES)) {
            multiplier = 2.5f;
        }

        float progress = (vanillaSpeed * multiplier) / hardness;

        return Math.min(progress, 0.8f);
    }

    @Override
    public float getExplosionResistance() {
        // Read from Services.PLATFORM each time it is asked for, not from the strength given at
        // registration.
        return (float) Services.PLATFORM.pulsingResistance();
    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {

        if (!level.isClientSide() && !player.isCreative()) {
            player.awardStat(Stats.BLOCK_MINED.get(this));
            // Awards the stat and exhaustion that the standard Block.playerDestroy applies,
            // because super is skipped here.
            player.causeFoodExhaustion(0.005f);

            if (hasSilkTouch(tool)) {
                popResource(level, pos, new ItemStack(this));
            } else {
                // dropAmount is the loop count: 3 drops three separate one-block stacks, and zero
                // or a negative value drops nothing.
                int drops = Services.PLATFORM.dropAmount();
                for (int i = 0; i < drops; i++) {
                    // Relies on ModBlocks.KABBALAH_BLOCK being registered by the time a block
                    // breaks; the item form of that block is what drops.
                    popResource(level, pos, new ItemStack(ModBlocks.KABBALAH_BLOCK));
                }
            }

            level.removeBlock(pos, false);
        } else {
            super.playerDestroy(level, player, pos, state, blockEntity, tool);
        }
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean addToInventory) {
        return new ItemStack(this);
    }

    /**
     * A private copy of the Silk Touch check used by KabbalahBlockNormal.
     */
    private static boolean hasSilkTouch(ItemStack tool) {
        for (Holder<Enchantment> enchantment : tool.getEnchantments().keySet()) {
            if (enchantment.is(Enchantments.SILK_TOUCH)) {
                return true;
            }
        }
        return false;
    }
}
