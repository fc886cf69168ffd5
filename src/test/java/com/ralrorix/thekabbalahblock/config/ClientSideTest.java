/*
 * Starts the mod with no config file, then runs its client initializer, which reloads the config
 * when the file is saved. One test writes the file and waits for the reload, then appends text
 * that does not parse and checks that the old values stay. The other test checks the screen
 * factory that ModMenu opens.
 */
package com.ralrorix.thekabbalahblock.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import com.ralrorix.thekabbalahblock.ModBlocks;
import com.ralrorix.thekabbalahblock.TestGame;
import com.ralrorix.thekabbalahblock.TheKabbalahBlockFabric;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.AutoConfigClient;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

class ClientSideTest {

    @BeforeAll
    static void start() throws IOException {
        // The client initializer runs on the instance that start returns, after onInitialize.
        TestGame.start(null).onInitializeClient();
    }

    @Test
    void savedChangeIsReloadedAndABrokenFileKeepsTheOldValues() throws Exception {
        Files.writeString(TestGame.CONFIG, "dropAmount = 3\n");
        // Polls every 20 ms, for up to 10 s, until the reload shows dropAmount 3. The loop ends
        // either way, so a reload that never happens fails the next assertion.
        for (int waited = 0; TheKabbalahBlockFabric.config.dropAmount != 3 && waited < 10_000; waited += 20) {
            Thread.sleep(20);
        }
        assertEquals(3, pulsingDrops());

        // The appended line makes the file fail to parse, so load returns false and the holder
        // keeps the instance with 3. The 500 ms wait gives any background reload time to run
        // before the recheck.
        Files.writeString(TestGame.CONFIG, "not toml\n", StandardOpenOption.APPEND);
        assertFalse(AutoConfig.getConfigHolder(FabricKabbalahConfig.class).load());
        Thread.sleep(500);
        assertEquals(3, pulsingDrops());
    }

    @Test
    void configScreenIsNewOnEachOpenForTheConfigHolderAndHoldsItsParent() {
        ConfigScreenFactory<?> factory = new ModMenuIntegration().getModConfigScreenFactory();
        Screen parent = new Screen();
        Screen first = factory.create(parent);
        // Each call must build a new screen, not reuse the first.
        assertNotSame(first, factory.create(parent));
        AutoConfigClient.ConfigScreen screen = (AutoConfigClient.ConfigScreen) first;
        assertSame(AutoConfig.getConfigHolder(FabricKabbalahConfig.class), screen.getHolder());
        assertSame(parent, screen.getParent());
    }

    private static int pulsingDrops() {
        // The number of stacks equals dropAmount, because each pulsing drop is a single block.
        return TestGame.breakBlock(ModBlocks.KABBALAH_BLOCK_PULSING, new Player(ItemStack.EMPTY, false), ItemStack.EMPTY)
                .getDrops().size();
    }
}
