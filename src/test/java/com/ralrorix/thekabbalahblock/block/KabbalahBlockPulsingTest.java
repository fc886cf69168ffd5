/*
 * Starts the mod with a config file that sets only dropAmount to 7. A survival break of the
 * pulsing block must drop seven single normal blocks, a dropAmount of 0 drops nothing, and Silk
 * Touch gives back the pulsing block.
 */
package com.ralrorix.thekabbalahblock.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.util.List;

import com.ralrorix.thekabbalahblock.ModBlocks;
import com.ralrorix.thekabbalahblock.TestGame;
import com.ralrorix.thekabbalahblock.TheKabbalahBlockFabric;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

class KabbalahBlockPulsingTest {

    @BeforeAll
    static void start() throws IOException {
        TestGame.start("dropAmount = 7\n");
    }

    @Test
    void survivalBreakDropsTheConfiguredNumberOfNormalBlocks() {
        Player player = new Player(ItemStack.EMPTY, false);
        ServerLevel level = TestGame.breakBlock(ModBlocks.KABBALAH_BLOCK_PULSING, player, ItemStack.EMPTY);
        // Seven separate stacks, not one stack of seven, as the next check on each count shows.
        assertEquals(7, level.getDrops().size());
        for (ItemStack drop : level.getDrops()) {
            assertSame(TestGame.item("kabbalah_block"), drop.getItem());
            assertEquals(1, drop.getCount());
        }
        assertNull(level.getBlockState(TestGame.POS));
        assertEquals(1, player.getStat(Stats.BLOCK_MINED.get(ModBlocks.KABBALAH_BLOCK_PULSING)));
    }

    @Test
    void dropAmountZeroDropsNothing() {
        // The config is one static instance read at each break, so setting it takes effect without
        // touching the file. The finally block puts back 7 for the other tests, which share this
        // started mod and may run in any order.
        TheKabbalahBlockFabric.config.dropAmount = 0;
        try {
            ServerLevel level = TestGame.breakBlock(ModBlocks.KABBALAH_BLOCK_PULSING, new Player(ItemStack.EMPTY, false), ItemStack.EMPTY);
            assertEquals(List.of(), level.getDrops());
            // The block is still removed when nothing drops.
            assertNull(level.getBlockState(TestGame.POS));
        } finally {
            TheKabbalahBlockFabric.config.dropAmount = 7;
        }
    }

    @Test
    void silkTouchDropsThePulsingBlockItself() {
        // With Silk Touch the block drops itself and dropAmount plays no part.
        ItemStack tool = TestGame.silkTouch(new ItemStack(TestGame.item("letter_a")));
        ServerLevel level = TestGame.breakBlock(ModBlocks.KABBALAH_BLOCK_PULSING, new Player(tool, false), tool);
        assertEquals(1, level.getDrops().size());
        assertSame(TestGame.item("kabbalah_block_pulsing"), level.getDrops().get(0).getItem());
    }
}
