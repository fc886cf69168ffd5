/*
 * A block whose mining speed and blast resistance come from Services.PLATFORM. When a non-creative
 * player breaks it on the server, it drops either itself, with Silk Touch, or one random digit
 * item from 0 to 9. getDestroyProgress scales the player's usual mining speed, adds a bonus for
 * pickaxes and caps the progress gained per tick. In creative mode or on the client, breaking
 * falls back to the standard Block handling.
 */
package com.ralrorix.thekabbalahblock.block;

import com.ralrorix.thekabbalahblock.ModItems;
import com.ralrorix.thekabbalahblock.platform.Services;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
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

public class KabbalahBlockNormal extends Block {

    public KabbalahBlockNormal(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Hardness is floored at 1.5, so a zero, negative or tiny config value can never make the
        // divisor zero or inflate the progress.
        float hardness = Math.max((float) Services.PLATFORM.normalHardness(), 1.5f);
        float vanillaSpeed = player.getDestroySpeed(state);

        float multiplier = 1f;
        // Any main-hand item tagged as a pickaxe mines 2.5 times faster; every other item uses its
        // normal speed.
        if (player.getMainHandItem().is(ItemTags.PICKAXES)) {
            multiplier = 2.5f;
        }

        // Example: config hardness 3 and a tool speed of 6 give 6 * 2.5 / 3 = 5, which the next
        // line caps to 0.8.
        float progress = (vanillaSpeed * multiplier) / hardness;

        // With the 0.8 cap, one tick never reaches full progress, so breaking always takes at
        // least two ticks of mining.
        return Math.min(progress, 0.8f);
    }

    @Override
    public float getExplosionResistance() {
        // Read from Services.PLATFORM each time it is asked for, not from the strength given at
        // registration.
        return (float) Services.PLATFORM.normalResistance();
    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {

        // This path handles stats, exhaustion, drops and removal itself instead of calling super.
        if (!level.isClientSide() && !player.isCreative()) {
            // Awards the mined stat and the 0.005 food exhaustion that the standard
            // Block.playerDestroy applies, since super is not called on this path.
            player.awardStat(Stats.BLOCK_MINED.get(this));
            player.causeFoodExhaustion(0.005f);

            // Silk Touch drops the block itself and no digit.
            if (hasSilkTouch(tool)) {
                popResource(level, pos, new ItemStack(this));
            } else {
                RandomSource random = level.getRandom();
                // nextInt(10) yields 0 to 9, one case per digit, so each digit has an equal
                // one-in-ten chance and exactly one item drops.
                int numberToDrop = random.nextInt(10);

                switch (numberToDrop) {
                    case 0:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_0));
                        break;
                    case 1:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_1));
                        break;
                    case 2:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_2));
                        break;
                    case 3:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_3));
                        break;
                    case 4:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_4));
                        break;
                    case 5:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_5));
                        break;
                    case 6:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_6));
                        break;
                    case 7:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_7));
                        break;
                    case 8:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_8));
                        break;
                    case 9:
                        popResource(level, pos, new ItemStack(ModItems.LETTER_9));
                        break;
                }
            }

            // The false argument marks the removal as not caused by block movement.
            level.removeBlock(pos, false);
        } else {
            // Creative players and the client side get the standard Block handling.
            super.playerDestroy(level, player, pos, state, blockEntity, tool);
        }
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean addToInventory) {
        // Pick-block always gives this block, whatever its state.
        return new ItemStack(this);
    }

    /**
     * Looks for Silk Touch at any level among the tool's enchantments; an unenchanted tool has an
     * empty set and returns false.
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
