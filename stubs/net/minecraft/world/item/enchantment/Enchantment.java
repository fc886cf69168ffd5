// Stand-in for Minecraft's Enchantment; enchantments are told apart by their keys.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
