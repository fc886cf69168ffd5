/*
 * Starts the mod with the default config and breaks the normal block in three ways. A survival
 * break drops one random digit letter, adds the mined stat and exhaustion, and removes the block.
 * Silk Touch drops the block itself, and a creative break drops nothing.
 */
package com.ralrorix.thekabbalahblock.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import com.ralrorix.thekabbalahblock.ModBlocks;
import com.ralrorix.thekabbalahblock.TestGame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class KabbalahBlockNormalTest {

    @BeforeAll
    static void start() throws IOException {
        TestGame.start(null);
    }

    @Test
    void survivalBreakDropsOneRandomDigitAwardsTheStatAndRemovesTheBlock() {
        // These are the ten items letter_0 through letter_9.
        List<Item> digits = IntStream.range(0, 10).mapToObj(digit -> TestGame.item("letter_" + digit)).toList();
        Set<Item> dropped = new HashSet<>();
        // The same player takes all 300 breaks, so the stat reaches 300 and the exhaustion 300 ×
        // 0.005 = 1.5.
        Player player = new Player(ItemStack.EMPTY, false);
        for (int i = 0; i < 300; i++) {
            // An empty tool has no Silk Touch, so the random digit path is taken.
            ServerLevel level = TestGame.breakBlock(ModBlocks.KABBALAH_BLOCK, player, ItemStack.EMPTY);
            assertEquals(1, level.getDrops().size());
            ItemStack drop = level.getDrops().get(0);
            assertEquals(1, drop.getCount());
            assertTrue(digits.contains(drop.getItem()));
            dropped.add(drop.getItem());
            // A null state at POS means the break removed the block.
            assertNull(level.getBlockState(TestGame.POS));
        }
        // 300 uniform draws miss one of the ten digits with a chance of about 2e-13.
        assertEquals(Set.copyOf(digits), dropped);
        assertEquals(300, player.getStat(Stats.BLOCK_MINED.get(ModBlocks.KABBALAH_BLOCK)));
        assertEquals(300 * 0.005f, player.getExhaustion(), 1e-4f);
    }

    @Test
    void silkTouchDropsTheBlockItself() {
        // A Silk Touch letter item is enough; the test does not need a pickaxe to get the block
        // back.
        ItemStack tool = TestGame.silkTouch(new ItemStack(TestGame.item("letter_a")));
        ServerLevel level = TestGame.breakBlock(ModBlocks.KABBALAH_BLOCK, new Player(tool, false), tool);
        assertEquals(1, level.getDrops().size());
        assertSame(TestGame.item("kabbalah_block"), level.getDrops().get(0).getItem());
        assertNull(level.getBlockState(TestGame.POS));
    }

    @Test
    void creativeBreakDropsNothing() {
        // The true flag makes the player creative.
        ServerLevel level = TestGame.breakBlock(ModBlocks.KABBALAH_BLOCK, new Player(ItemStack.EMPTY, true), ItemStack.EMPTY);
        assertEquals(List.of(), level.getDrops());
    }
}
