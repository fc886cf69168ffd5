// Stand-in for Minecraft's MapColor; nothing is drawn.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor STONE = new MapColor();
}
