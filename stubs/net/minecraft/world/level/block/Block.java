// Stand-in for Minecraft's Block; there are no loot tables, so the base break drops nothing.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Destroy progress always divides speed by hardness and 30, lacking Minecraft's 100 for blocks the
 * tool cannot harvest and its zero for unbreakable ones; popResource lists stacks instead of
 * spawning items.
 */
public class Block extends BlockBehaviour implements ItemLike {

    private final BlockState defaultState = new BlockState();

    public Block(Properties properties) {
        super(properties);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        return player.getDestroySpeed(state) / destroyTime / 30f;
    }

    public float getExplosionResistance() {
        return explosionResistance;
    }

    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        player.awardStat(Stats.BLOCK_MINED.get(this));
        player.causeFoodExhaustion(0.005f);
    }

    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
        return new ItemStack(this);
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (level instanceof ServerLevel server) {
            server.getDrops().add(stack);
        }
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.get(this);
    }
}
