// Stand-in for Minecraft's Holder: a registered value, known here by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {

    boolean is(ResourceKey<T> key);

    static <T> Holder<T> of(ResourceKey<T> key) {
        return key::equals;
    }
}
