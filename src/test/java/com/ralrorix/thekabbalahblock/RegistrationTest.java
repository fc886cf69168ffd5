/*
 * Starts the mod once for the whole class with no config file. It then checks the order and
 * contents of the item and block registries, the creative tab, the default config file written at
 * startup, and that the language file has keys for the tab and every item.
 */
package com.ralrorix.thekabbalahblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.moandjiezana.toml.Toml;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

class RegistrationTest {

    @BeforeAll
    static void start() throws IOException {
        // Null deletes the config file, so startup writes the defaults that
        // writesTheDefaultConfigWhenItIsMissing reads back.
        TestGame.start(null);
    }

    @Test
    void registersLettersBlocksAndTabInOrder() throws IllegalAccessException {
        List<String> names = new ArrayList<>();
        // The 36 letters and digits, then colon and underscore, make 38 letter items at indexes 0
        // to 37. The two blocks follow at 38 and 39, and list equality checks that order as well
        // as the contents.
        for (char c : "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray()) {
            names.add("letter_" + c);
        }
        names.addAll(List.of("letter_colon", "letter_underscore", "kabbalah_block", "kabbalah_block_pulsing"));
        List<String> ids = names.stream().map(name -> "thekabbalahblock:" + name).toList();

        assertEquals(ids, BuiltInRegistries.ITEM.keySet().stream().map(Identifier::toString).toList());
        // subList(38, 40) is just the two block ids, so the block registry must hold nothing else.
        assertEquals(ids.subList(38, 40), BuiltInRegistries.BLOCK.keySet().stream().map(Identifier::toString).toList());
        // Each public field of ModItems must be the item registered under its name in lower case,
        // for example LETTER_A and letter_a.
        for (Field field : ModItems.class.getFields()) {
            assertSame(TestGame.item(field.getName().toLowerCase()), field.get(null), field.getName());
        }
        assertSame(ModBlocks.KABBALAH_BLOCK, ((BlockItem) TestGame.item("kabbalah_block")).getBlock());
        assertSame(ModBlocks.KABBALAH_BLOCK_PULSING, ((BlockItem) TestGame.item("kabbalah_block_pulsing")).getBlock());

        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB
                .getValue(Identifier.fromNamespaceAndPath("thekabbalahblock", "letterstab"));
        List<ItemStack> entries = tab.getDisplayItems();
        assertEquals(ids, entries.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());
        assertSame(ModItems.LETTER_A, tab.getIconItem().getItem());
        assertEquals("itemGroup.letterstab", tab.getDisplayName().getString());
        // Only the 38 letters must glint; the two block items are not checked.
        for (ItemStack letter : entries.subList(0, 38)) {
            assertTrue(letter.getItem().isFoil(letter));
        }
    }

    @Test
    void writesTheDefaultConfigWhenItIsMissing() {
        Toml toml = new Toml().read(TestGame.CONFIG.toFile());
        assertEquals(512L, toml.getLong("dropAmount"));
        assertEquals(14.0, toml.getDouble("pulsingHardness"));
        assertEquals(26.0, toml.getDouble("pulsingResistance"));
        assertEquals(13.0, toml.getDouble("normalHardness"));
        assertEquals(26.0, toml.getDouble("normalResistance"));
    }

    @Test
    void languageFileNamesTheTabAndEveryItem() throws IOException {
        JsonObject lang;
        try (Reader reader = new InputStreamReader(
                getClass().getResourceAsStream("/assets/thekabbalahblock/lang/en_us.json"), StandardCharsets.UTF_8)) {
            lang = JsonParser.parseReader(reader).getAsJsonObject();
        }
        assertTrue(lang.has("itemGroup.letterstab"));
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            // Block items use the key block.<namespace>.<path>, for example
            // block.thekabbalahblock.kabbalah_block; all other items use item.<namespace>.<path>.
            String kind = BuiltInRegistries.ITEM.getValue(id) instanceof BlockItem ? "block." : "item.";
            assertTrue(lang.has(kind + id.namespace() + "." + id.path()), id.toString());
        }
    }
}
