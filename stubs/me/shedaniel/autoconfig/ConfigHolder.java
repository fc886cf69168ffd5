// Stand-in for Cloth Config's AutoConfig ConfigHolder: the current instance of one config.
package me.shedaniel.autoconfig;

import java.io.IOException;

import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

public class ConfigHolder<T extends ConfigData> {

    private final Toml4jConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(Toml4jConfigSerializer<T> serializer) {
        this.serializer = serializer;
        if (!load()) {
            config = serializer.createDefault();
        }
    }

    public T getConfig() {
        return config;
    }

    /** Reads the file again; when it does not parse, the old instance is kept. */
    public boolean load() {
        try {
            config = serializer.deserialize();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
