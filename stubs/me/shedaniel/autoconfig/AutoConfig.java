// Stand-in for Cloth Config's AutoConfig: one holder per registered config class.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

public final class AutoConfig {

    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(
            Class<T> configClass, BiFunction<Config, Class<T>, Toml4jConfigSerializer<T>> serializerFactory) {
        ConfigHolder<T> holder = new ConfigHolder<>(
                serializerFactory.apply(configClass.getAnnotation(Config.class), configClass));
        // A second registration replaces the holder; Cloth Config throws.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // Gives null when unregistered; Cloth Config throws.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
