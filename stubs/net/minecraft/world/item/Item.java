// Stand-in for Minecraft's Item; a tool is an item with a tag and a mining speed.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {

    /** The item that each block is held as, filled by BlockItem. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    final Set<TagKey<Item>> tags;
    final float destroySpeed;

    public Item(Properties properties) {
        this.tags = properties.tags;
        this.destroySpeed = properties.destroySpeed;
    }

    public boolean isFoil(ItemStack stack) {
        return false;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        private final Set<TagKey<Item>> tags = new HashSet<>();
        private float destroySpeed = 1f;

        public Properties setId(ResourceKey<Item> id) {
            return this;
        }

        public Properties tool(TagKey<Item> tag, float destroySpeed) {
            tags.add(tag);
            this.destroySpeed = destroySpeed;
            return this;
        }
    }
}
