/*
 * Fabric entry point that loads the mod's TOML config through AutoConfig and registers the
 * character items, two blocks with their block items, and one creative tab that lists them all.
 * Common setup in onInitialize fills the static slots in ModItems and ModBlocks. It also appends
 * every registered item to TAB_ITEMS, and that order becomes the tab's display order. On the
 * client, a daemon thread watches the config directory and re-reads thekabbalahblock.toml whenever
 * it changes. Each new config object is published through the volatile config field.
 */
package com.ralrorix.thekabbalahblock;

import com.ralrorix.thekabbalahblock.block.KabbalahBlockNormal;
import com.ralrorix.thekabbalahblock.block.KabbalahBlockPulsing;
import com.ralrorix.thekabbalahblock.config.FabricKabbalahConfig;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class TheKabbalahBlockFabric implements ModInitializer, ClientModInitializer {

    /**
     * Items in registration order; the tab's displayItems callback reads this list when the tab
     * contents are built.
     */
    private static final List<Item> TAB_ITEMS = new ArrayList<>();
    /**
     * Set in onInitialize and used by the watcher thread to reload, so the reload path relies on
     * onInitialize having run earlier.
     */
    private static ConfigHolder<FabricKabbalahConfig> holder;
    /**
     * Volatile so a config object swapped in by the watcher thread becomes visible to other
     * threads without locking; it can be replaced between two reads.
     */
    public static volatile FabricKabbalahConfig config;

    /**
     * Holds the watcher thread started by onInitializeClient.
     */
    private Thread watchThread = null;

    @Override
    public void onInitialize() {
        // Registers the config class with AutoConfig's TOML serializer and keeps the holder so the
        // file can be reloaded later.
        holder = AutoConfig.register(FabricKabbalahConfig.class, Toml4jConfigSerializer::new);
        config = holder.getConfig();

        // The order fills TAB_ITEMS: the thirty-eight letters first, then the two block items, and
        // the tab shows them in that order.
        registerItems();
        registerBlocks();
        registerTab();

        Constants.LOG.info("The Kabbalah Block (Fabric) loaded");
    }

    @Override
    public void onInitializeClient() {
        try {
            // Watches the relative directory named config, resolved against the process working
            // directory, for modification events only.
            WatchService watchService = FileSystems.getDefault().newWatchService();
            // If the directory is missing or cannot be watched, register throws IOException; the
            // outer catch logs it and the game runs without live reloading.
            Paths.get("config").register(watchService, StandardWatchEventKinds.ENTRY_MODIFY);
            watchThread = new Thread(() -> {
                try {
                    WatchKey key;
                    // take blocks until a key is signalled and does not return null, so the loop
                    // ends only through break or an exception; an interrupt while waiting throws
                    // InterruptedException, which ends the thread without logging.
                    while ((key = watchService.take()) != null) {
                        // This check only sees an interrupt that arrives after a key was taken;
                        // closing the service may throw IOException, which is logged as a close
                        // failure.
                        if (Thread.currentThread().isInterrupted()) {
                            watchService.close();
                            break;
                        }
                        for (WatchEvent<?> event : key.pollEvents()) {
                            // OVERFLOW means events were lost and carries no file name, so it is
                            // skipped.
                            if (event.kind() == StandardWatchEventKinds.OVERFLOW) continue;
                            // The context is the file name relative to the watched directory, and
                            // Path.endsWith compares whole name elements, so only a file named
                            // exactly thekabbalahblock.toml triggers a reload.
                            if (((Path) event.context()).endsWith("thekabbalahblock.toml")) {
                                Constants.LOG.info("Reloading The Kabbalah Block's config");
                                // When load returns false, the previous config object stays in
                                // place.
                                if (holder.load()) {
                                    config = holder.getConfig();
                                }
                            }
                        }
                        // Resetting rearms the key; without it, no further events for the
                        // directory would be delivered.
                        key.reset();
                    }
                } catch (InterruptedException ignored) {
                } catch (IOException e) {
                    Constants.LOG.error("Failed to close filesystem watcher", e);
                }
            }, "The Kabbalah Block Config Watcher");
            // Daemon, so this blocking thread does not keep the JVM alive at shutdown.
            watchThread.setDaemon(true);
            watchThread.start();
        } catch (IOException e) {
            Constants.LOG.error("Failed to create filesystem watcher for configs", e);
        }
    }

    private void registerItems() {
        ModItems.LETTER_A = registerItem("letter_a");
        ModItems.LETTER_B = registerItem("letter_b");
        ModItems.LETTER_C = registerItem("letter_c");
        ModItems.LETTER_D = registerItem("letter_d");
        ModItems.LETTER_E = registerItem("letter_e");
        ModItems.LETTER_F = registerItem("letter_f");
        ModItems.LETTER_G = registerItem("letter_g");
        ModItems.LETTER_H = registerItem("letter_h");
        ModItems.LETTER_I = registerItem("letter_i");
        ModItems.LETTER_J = registerItem("letter_j");
        ModItems.LETTER_K = registerItem("letter_k");
        ModItems.LETTER_L = registerItem("letter_l");
        ModItems.LETTER_M = registerItem("letter_m");
        ModItems.LETTER_N = registerItem("letter_n");
        ModItems.LETTER_O = registerItem("letter_o");
        ModItems.LETTER_P = registerItem("letter_p");
        ModItems.LETTER_Q = registerItem("letter_q");
        ModItems.LETTER_R = registerItem("letter_r");
        ModItems.LETTER_S = registerItem("letter_s");
        ModItems.LETTER_T = registerItem("letter_t");
        ModItems.LETTER_U = registerItem("letter_u");
        ModItems.LETTER_V = registerItem("letter_v");
        ModItems.LETTER_W = registerItem("letter_w");
        ModItems.LETTER_X = registerItem("letter_x");
        ModItems.LETTER_Y = registerItem("letter_y");
        ModItems.LETTER_Z = registerItem("letter_z");
        ModItems.LETTER_0 = registerItem("letter_0");
        ModItems.LETTER_1 = registerItem("letter_1");
        ModItems.LETTER_2 = registerItem("letter_2");
        ModItems.LETTER_3 = registerItem("letter_3");
        ModItems.LETTER_4 = registerItem("letter_4");
        ModItems.LETTER_5 = registerItem("letter_5");
        ModItems.LETTER_6 = registerItem("letter_6");
        ModItems.LETTER_7 = registerItem("letter_7");
        ModItems.LETTER_8 = registerItem("letter_8");
        ModItems.LETTER_9 = registerItem("letter_9");
        ModItems.LETTER_COLON = registerItem("letter_colon");
        ModItems.LETTER_UNDERSCORE = registerItem("letter_underscore");
    }

    /**
     * The ResourceKey in the properties and the registry ID are both built from name, so they
     * always match; the item is recorded for the tab before the registered instance is returned
     * for its ModItems slot.
     */
    private Item registerItem(String name) {
        // Fully qualified because the simple name Character would resolve to java.lang.Character.
        Item item = new com.ralrorix.thekabbalahblock.item.Character(
                new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(name)))
        );
        TAB_ITEMS.add(item);
        return Registry.register(BuiltInRegistries.ITEM, id(name), item);
    }

    /**
     * Both block classes override getDestroyProgress and getExplosionResistance with values from
     * Services.PLATFORM, so the strength figures set here are not what those two methods return.
     */
    private void registerBlocks() {
        ModBlocks.KABBALAH_BLOCK = registerBlock(
                "kabbalah_block",
                new KabbalahBlockNormal(BlockBehaviour.Properties.of()
                        .setId(ResourceKey.create(Registries.BLOCK, id("kabbalah_block")))
                        .mapColor(MapColor.STONE)
                        .strength(3f, 6f))
        );
        ModBlocks.KABBALAH_BLOCK_PULSING = registerBlock(
                "kabbalah_block_pulsing",
                new KabbalahBlockPulsing(BlockBehaviour.Properties.of()
                        .setId(ResourceKey.create(Registries.BLOCK, id("kabbalah_block_pulsing")))
                        .mapColor(MapColor.STONE)
                        .strength(4f, 6f))
        );
    }

    /**
     * Registers the block, then a BlockItem for it under the same ID in the item registry, adds
     * that item to the tab list and returns the registered block for its ModBlocks slot.
     */
    private Block registerBlock(String name, Block block) {
        Block registered = Registry.register(BuiltInRegistries.BLOCK, id(name), block);

        BlockItem item = new BlockItem(
                registered,
                new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(name)))
        );
        TAB_ITEMS.add(item);
        Registry.register(BuiltInRegistries.ITEM, id(name), item);

        return registered;
    }

    /**
     * The title is a translation key, the icon is built lazily from LETTER_A, and the contents are
     * every entry of TAB_ITEMS at display time.
     */
    private void registerTab() {
        CreativeModeTab tab = CreativeModeTab.builder(CreativeModeTab.Row.TOP, 1)
                .title(Component.translatable("itemGroup.letterstab"))
                .icon(() -> new ItemStack(ModItems.LETTER_A))
                .displayItems((params, output) -> TAB_ITEMS.forEach(output::accept))
                .build();
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id("letterstab"), tab);
    }

    /**
     * Every ID in this class is in the mod's namespace; for example, id("letter_a") gives
     * thekabbalahblock:letter_a.
     */
    private static Identifier id(String name) {
        return Identifier.fromNamespaceAndPath(Constants.MOD_ID, name);
    }
}
