// Stand-in for Minecraft's ResourceKey: a value's id together with the id of its registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registry, Identifier location) {

    private static final Identifier ROOT = Identifier.fromNamespaceAndPath("minecraft", "root");

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) {
        return new ResourceKey<>(registryKey.location(), location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) {
        return new ResourceKey<>(ROOT, location);
    }
}
