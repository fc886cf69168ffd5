// Stand-in for Minecraft's ItemStack: an item, a count and the enchantments on it.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Speed ignores the block state, so a tool's speed counts on any block, and the empty stack's item
 * is null, where Minecraft gives air.
 */
public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private final int count;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean is(TagKey<Item> tag) {
        return item != null && item.tags.contains(tag);
    }

    /** A bare hand, the empty stack, mines at speed 1. */
    public float getDestroySpeed(BlockState state) {
        return item == null ? 1f : item.destroySpeed;
    }

    public Map<Holder<Enchantment>, Integer> getEnchantments() {
        return enchantments;
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        enchantments.put(enchantment, level);
    }
}
