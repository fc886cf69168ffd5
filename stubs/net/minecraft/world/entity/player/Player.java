// Stand-in for Minecraft's Player: the item in the main hand, game mode, stats and food exhaustion.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Mining speed here is the held stack's alone; Minecraft's Player also scales it for effects,
 * water and leaving the ground.
 */
public class Player {

    private final ItemStack mainHand;
    private final boolean creative;
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    private float exhaustion;

    public Player(ItemStack mainHand, boolean creative) {
        this.mainHand = mainHand;
        this.creative = creative;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public boolean isCreative() {
        return creative;
    }

    public float getDestroySpeed(BlockState state) {
        return mainHand.getDestroySpeed(state);
    }

    public void awardStat(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    public void causeFoodExhaustion(float amount) {
        exhaustion += amount;
    }

    public float getExhaustion() {
        return exhaustion;
    }
}
