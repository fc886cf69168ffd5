/*
 * Static slots for the two blocks, null until TheKabbalahBlockFabric.registerBlocks assigns them.
 */
package com.ralrorix.thekabbalahblock;

import net.minecraft.world.level.block.Block;

public class ModBlocks {
    public static Block KABBALAH_BLOCK;
    public static Block KABBALAH_BLOCK_PULSING;
}
