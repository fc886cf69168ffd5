/*
 * Defines an item that always renders with the enchantment glint, whatever stack it is in.
 */
package com.ralrorix.thekabbalahblock.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Character extends Item {

    public Character(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }
}
