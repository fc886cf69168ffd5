// Stand-in for Minecraft's BlockState: a block as it stands in a level; each block has one.
package net.minecraft.world.level.block.state;

public final class BlockState {
}
