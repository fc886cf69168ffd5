// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;

/**
 * Properties keeps only strength, storing resistance unclamped where Minecraft floors it at zero;
 * the id and map color are dropped.
 */
public abstract class BlockBehaviour {

    protected final float destroyTime;
    protected final float explosionResistance;

    protected BlockBehaviour(Properties properties) {
        this.destroyTime = properties.destroyTime;
        this.explosionResistance = properties.explosionResistance;
    }

    public static class Properties {
        private float destroyTime;
        private float explosionResistance;

        public static Properties of() {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            return this;
        }

        public Properties mapColor(MapColor color) {
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
    }
}
