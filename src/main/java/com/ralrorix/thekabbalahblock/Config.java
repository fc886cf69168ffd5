/*
 * Declares five bounded numeric settings for the mod (a drop count, plus hardness and explosion
 * resistance for two block kinds) and copies their values into plain static fields whenever the
 * config is loaded. All entries are added to one shared builder before SPEC is built from it.
 * Other code can read the plain fields without touching the spec.
 */
package com.ralrorix.thekabbalahblock;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "thekabbalahblock", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Each defineInRange call adds an entry to this builder, so SPEC must be built only after
     * every setting is defined.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The allowed range is 0 up to Integer.MAX_VALUE.
     */
    public static final ForgeConfigSpec.IntValue DROP_AMOUNT = BUILDER
            .comment("How many normal blocks drop from a pulsing block")
            .defineInRange("dropAmount", 512, 0, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue PULSING_HARDNESS = BUILDER
            .comment("Mining hardness of the pulsing block")
            .defineInRange("pulsingHardness", 14.0, 0.1, 100.0);

    public static final ForgeConfigSpec.DoubleValue PULSING_RESISTANCE = BUILDER
            .comment("Explosion resistance of the pulsing block")
            .defineInRange("pulsingResistance", 26.0, 0.0, 100.0);

    public static final ForgeConfigSpec.DoubleValue NORMAL_HARDNESS = BUILDER
            .comment("Mining hardness of the normal block")
            .defineInRange("normalHardness", 13.0, 0.1, 100.0);

    public static final ForgeConfigSpec.DoubleValue NORMAL_RESISTANCE = BUILDER
            .comment("Explosion resistance of the normal block")
            .defineInRange("normalResistance", 26.0, 0.0, 100.0);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These cached copies stay at Java's default of zero until onLoad first runs.
     */
    public static int dropAmount;
    public static double pulsingHardness;
    public static double pulsingResistance;
    public static double normalHardness;
    public static double normalResistance;

    /**
     * Every ModConfigEvent on the mod bus reaches this method, so the cached fields are refreshed
     * on each load or reload.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        dropAmount = DROP_AMOUNT.get();
        pulsingHardness = PULSING_HARDNESS.get();
        pulsingResistance = PULSING_RESISTANCE.get();
        normalHardness = NORMAL_HARDNESS.get();
        normalResistance = NORMAL_RESISTANCE.get();
    }
}
