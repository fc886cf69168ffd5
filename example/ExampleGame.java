/*
 * Reads the entry-point class names from fabric.mod.json, builds each class reflectively through
 * create, and runs them in the order Fabric does: main, then client, then the modmenu screen
 * factory. The main initializers must run first, because the tab lookup and ModBlocks use what
 * they put in the registries. Then it prints the tab's contents, the mining values and what each
 * block drops. The one bareHanded player is reused for every break, so its stats add up across the
 * run. Each break gets a fresh level from breakBlock, so drops from one break never count in
 * another.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrorix.thekabbalahblock.ModBlocks;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Plays the game's part for the mod: starts its entry points as fabric.mod.json names them, shows the
 * creative tab, breaks its blocks and opens its config screen. Each line read from standard input
 * breaks a normal and a pulsing block again, so an edit of config/thekabbalahblock.toml shows.
 */
public class ExampleGame {

    /**
     * Every block is placed and broken here; it cannot clash, since each break uses a new level.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        // If fabric.mod.json is not on the classpath, getResourceAsStream gives null and the
        // InputStreamReader constructor throws.
        try (Reader reader = new InputStreamReader(
                ExampleGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object main : create(entrypoints, "main")) {
            ((ModInitializer) main).onInitialize();
        }
        for (Object client : create(entrypoints, "client")) {
            ((ClientModInitializer) client).onInitializeClient();
        }

        // The registry gives null for an id that was never registered, so the next line would
        // throw if the main initializers had not run.
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB
                .getValue(Identifier.fromNamespaceAndPath("thekabbalahblock", "letterstab"));
        System.out.println("Tab title key: " + tab.getDisplayName().getString());
        System.out.println("Tab icon: " + name(tab.getIconItem()));
        List<String> entries = new ArrayList<>();
        tab.getDisplayItems().forEach(stack -> entries.add(name(stack)));
        System.out.println("Tab entries (" + entries.size() + "): " + String.join(", ", entries));

        // One pickaxe serves both for the mining speeds below and, with Silk Touch level 1, for
        // the drop that gives back the block.
        ItemStack pickaxe = new ItemStack(new Item(new Item.Properties().tool(ItemTags.PICKAXES, 4f)));
        pickaxe.enchant(Holder.of(Enchantments.SILK_TOUCH), 1);
        // The false flag gives a survival player whose breaks drop items; the tests pass true for
        // a creative player, which drops nothing.
        Player bareHanded = new Player(ItemStack.EMPTY, false);
        Player withPickaxe = new Player(pickaxe, false);
        for (Block block : List.of(ModBlocks.KABBALAH_BLOCK, ModBlocks.KABBALAH_BLOCK_PULSING)) {
            BlockState state = block.defaultBlockState();
            System.out.printf("%s: destroy progress %.3f bare-handed, %.3f with a speed 4 pickaxe;"
                            + " explosion resistance %.1f%n", BuiltInRegistries.BLOCK.getKey(block),
                    block.getDestroyProgress(state, bareHanded, null, POS),
                    block.getDestroyProgress(state, withPickaxe, null, POS), block.getExplosionResistance());
        }
        // As the block tests check, a bare-handed break of the normal block drops one random digit
        // letter, and Silk Touch drops the block itself.
        System.out.println("Normal block, bare-handed, dropped: " + breakBlock(ModBlocks.KABBALAH_BLOCK, bareHanded));
        System.out.println("Normal block, Silk Touch pickaxe, dropped: " + breakBlock(ModBlocks.KABBALAH_BLOCK, withPickaxe));
        // The pulsing block drops dropAmount single normal blocks, 512 under the default config.
        System.out.println("Pulsing block, bare-handed, dropped: " + breakBlock(ModBlocks.KABBALAH_BLOCK_PULSING, bareHanded));

        for (Object modmenu : create(entrypoints, "modmenu")) {
            Screen parent = new Screen();
            Screen screen = ((ModMenuApi) modmenu).getModConfigScreenFactory().create(parent);
            // The cast holds only while the factory builds its screen through AutoConfigClient;
            // any other Screen throws ClassCastException here.
            AutoConfigClient.ConfigScreen configScreen = (AutoConfigClient.ConfigScreen) screen;
            System.out.println("Config screen: for " + configScreen.getHolder().getConfig().getClass().getSimpleName()
                    + ", returns to its parent: " + (configScreen.getParent() == parent));
        }

        System.out.println("Each line of input breaks both blocks again; edit config/thekabbalahblock.toml between lines.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The text of each line is ignored, and end of input ends the loop. The drops follow file
        // edits because the client initializer reloads the config when the file is saved, as
        // ClientSideTest shows.
        while (in.readLine() != null) {
            System.out.println("Normal block dropped: " + breakBlock(ModBlocks.KABBALAH_BLOCK, bareHanded)
                    + "; pulsing block dropped: " + breakBlock(ModBlocks.KABBALAH_BLOCK_PULSING, bareHanded));
        }
    }

    /**
     * Builds every class named under the key with its no-arg constructor, in array order. An empty
     * array gives an empty list; a missing key makes Gson return null and the loop throw.
     */
    private static List<Object> create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        for (JsonElement className : entrypoints.getAsJsonArray(name)) {
            instances.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        }
        return instances;
    }

    /** Places the block, breaks it as the player and counts what dropped, by item. */
    private static Map<String, Integer> breakBlock(Block block, Player player) {
        ServerLevel level = new ServerLevel();
        BlockState state = block.defaultBlockState();
        level.setBlockAndUpdate(POS, state);
        // The null argument is the block entity, and the tool is whatever the player holds in the
        // main hand.
        block.playerDestroy(level, player, POS, state, null, player.getMainHandItem());
        Map<String, Integer> dropped = new TreeMap<>();
        // Counts are summed by item id, and the TreeMap sorts by id. For example, seven single
        // kabbalah_block stacks become {thekabbalahblock:kabbalah_block=7}.
        level.getDrops().forEach(stack -> dropped.merge(name(stack), stack.getCount(), Integer::sum));
        return dropped;
    }

    private static String name(ItemStack stack) {
        // getKey gives null for an unregistered item, such as the pickaxe above, so this would
        // throw for it; it is only called on registered items.
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }
}
