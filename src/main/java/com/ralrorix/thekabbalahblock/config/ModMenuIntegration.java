/*
 * Gives ModMenu a factory that takes the screen to return to and builds AutoConfig's generated
 * editor for FabricKabbalahConfig.
 */
package com.ralrorix.thekabbalahblock.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.minecraft.client.gui.screens.Screen;

/**
 * Exposes an in-game config screen for {@link FabricKabbalahConfig}
 * through ModMenu.
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // get() unwraps the supplier AutoConfigClient returns, so a new screen is built each time
        // ModMenu calls the factory.
        return parent -> AutoConfigClient
                .getConfigScreen(FabricKabbalahConfig.class, parent)
                .get();
    }
}
