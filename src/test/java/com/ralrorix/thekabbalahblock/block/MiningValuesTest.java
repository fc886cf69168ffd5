/*
 * Starts the mod with only the two resistances in the config file. It then checks destroy progress
 * against hardness values set straight on the shared config, explosion resistance against the
 * file, and pick-block results. The same helper runs the progress checks for both blocks through a
 * setter for each block's hardness field.
 */
package com.ralrorix.thekabbalahblock.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.util.function.DoubleConsumer;

import com.ralrorix.thekabbalahblock.ModBlocks;
import com.ralrorix.thekabbalahblock.TestGame;
import com.ralrorix.thekabbalahblock.TheKabbalahBlockFabric;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

class MiningValuesTest {

    @BeforeAll
    static void start() throws IOException {
        // These are the 11.0 and 33.0 that the resistance test expects back.
        TestGame.start("normalResistance = 11.0\npulsingResistance = 33.0\n");
    }

    @Test
    void destroyProgressFollowsHardnessPickaxeMultiplierFloorAndCap() {
        // The setter writes the static config, and the next progress call reads it, so no restart
        // is needed between values.
        assertDestroyProgress(ModBlocks.KABBALAH_BLOCK, hardness -> TheKabbalahBlockFabric.config.normalHardness = hardness);
        assertDestroyProgress(ModBlocks.KABBALAH_BLOCK_PULSING, hardness -> TheKabbalahBlockFabric.config.pulsingHardness = hardness);
    }

    @Test
    void explosionResistanceIsConfiguredAndPickBlockGivesTheBlock() {
        assertEquals(11f, ModBlocks.KABBALAH_BLOCK.getExplosionResistance());
        assertEquals(33f, ModBlocks.KABBALAH_BLOCK_PULSING.getExplosionResistance());
        // Pick block on either block must give the block's own item; false is the include-data
        // flag.
        ServerLevel level = new ServerLevel();
        assertSame(TestGame.item("kabbalah_block"), ModBlocks.KABBALAH_BLOCK.getCloneItemStack(
                level, TestGame.POS, ModBlocks.KABBALAH_BLOCK.defaultBlockState(), false).getItem());
        assertSame(TestGame.item("kabbalah_block_pulsing"), ModBlocks.KABBALAH_BLOCK_PULSING.getCloneItemStack(
                level, TestGame.POS, ModBlocks.KABBALAH_BLOCK_PULSING.defaultBlockState(), false).getItem());
    }

    private static void assertDestroyProgress(Block block, DoubleConsumer setHardness) {
        setHardness.accept(4.0);
        // At hardness 4 the bare hand gives 1/4 = 0.25, and a pickaxe of speed 1 or 2 gives 0.625
        // or 0.8.
        assertEquals(0.25f, progress(block, ItemStack.EMPTY), 1e-6f);
        assertEquals(0.625f, progress(block, pickaxe(1f)), 1e-6f);
        assertEquals(0.8f, progress(block, pickaxe(2f)), 1e-6f);
        setHardness.accept(0.5);
        // At hardness 0.5 the bare hand expects 1/1.5, not 1/0.5 = 2.
        assertEquals(1f / 1.5f, progress(block, ItemStack.EMPTY), 1e-6f);
    }

    private static float progress(Block block, ItemStack mainHand) {
        // The level argument is null.
        return block.getDestroyProgress(block.defaultBlockState(), new Player(mainHand, false), null, TestGame.POS);
    }

    private static ItemStack pickaxe(float speed) {
        return new ItemStack(new Item(new Item.Properties().tool(ItemTags.PICKAXES, speed)));
    }
}
