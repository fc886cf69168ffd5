/*
 * Holds the drop count and the hardness and resistance of the pulsing and normal blocks as public
 * fields that AutoConfig saves under the name thekabbalahblock; FabricPlatformHelper reads them
 * through the IPlatformHelper getters.
 */
package com.ralrorix.thekabbalahblock.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

/**
 * AutoConfig-style config for The Kabbalah Block (Fabric). Editable
 * in-game via the ModMenu config screen.
 */
@Config(name = "thekabbalahblock")
public class FabricKabbalahConfig implements ConfigData {

    /**
     * Each field's initializer is its default value, used until a saved value replaces it.
     */
    @Comment("How many normal blocks drop from a pulsing block")
    public int dropAmount = 512;

    @Comment("Mining hardness of the pulsing block")
    public double pulsingHardness = 14.0;

    @Comment("Explosion resistance of the pulsing block")
    public double pulsingResistance = 26.0;

    @Comment("Mining hardness of the normal block")
    public double normalHardness = 13.0;

    @Comment("Explosion resistance of the normal block")
    public double normalResistance = 26.0;
}
