// Stand-in for Cloth Config's AutoConfigClient: a config screen that holds the config's holder and the
// screen to return to; nothing is drawn.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;

public final class AutoConfigClient {

    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
        return () -> new ConfigScreen(AutoConfig.getConfigHolder(configClass), parent);
    }

    public static final class ConfigScreen extends Screen {
        private final ConfigHolder<?> holder;
        private final Screen parent;

        ConfigScreen(ConfigHolder<?> holder, Screen parent) {
            this.holder = holder;
            this.parent = parent;
        }

        public ConfigHolder<?> getHolder() {
            return holder;
        }

        public Screen getParent() {
            return parent;
        }
    }
}
