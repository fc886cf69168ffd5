package com.ralrorix.thekabbalahblock;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Plays the game's part in the tests: starts the mod with a given config file and breaks blocks.
 */
public final class TestGame {

    public static final Path CONFIG = Paths.get("config", "thekabbalahblock.toml");
    public static final BlockPos POS = new BlockPos(0, 64, 0);

    /** Writes the config file, or deletes it when toml is null, then starts the mod as Fabric does. */
    public static TheKabbalahBlockFabric start(String toml) throws IOException {
        Files.deleteIfExists(CONFIG);
        if (toml != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, toml);
        }
        TheKabbalahBlockFabric mod = new TheKabbalahBlockFabric();
        mod.onInitialize();
        return mod;
    }

    /** Places the block in a new level and breaks it as the player with the tool. */
    public static ServerLevel breakBlock(Block block, Player player, ItemStack tool) {
        ServerLevel level = new ServerLevel();
        BlockState state = block.defaultBlockState();
        level.setBlockAndUpdate(POS, state);
        block.playerDestroy(level, player, POS, state, null, tool);
        return level;
    }

    public static Item item(String name) {
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("thekabbalahblock", name));
    }

    public static ItemStack silkTouch(ItemStack stack) {
        stack.enchant(Holder.of(Enchantments.SILK_TOUCH), 1);
        return stack;
    }
}
