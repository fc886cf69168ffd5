/*
 * Supplies the block settings on Fabric from the FabricKabbalahConfig object kept in the static
 * TheKabbalahBlockFabric.config field. Every getter goes through config(), which fetches that
 * object from AutoConfig's holder on first use, so the config class needs to be registered with
 * AutoConfig before any getter runs.
 */
package com.ralrorix.thekabbalahblock.platform;

import com.ralrorix.thekabbalahblock.TheKabbalahBlockFabric;
import com.ralrorix.thekabbalahblock.config.FabricKabbalahConfig;
import com.ralrorix.thekabbalahblock.platform.services.IPlatformHelper;

import me.shedaniel.autoconfig.AutoConfig;

public class FabricPlatformHelper implements IPlatformHelper {

    /** Lazily obtain the config instance from the AutoConfig holder
     *  and cache it. */
    private static FabricKabbalahConfig config() {
        // Thanks to the null check, the holder is queried only once; after that, every getter
        // reads from the same cached object unless other code reassigns the shared field.
        if (TheKabbalahBlockFabric.config == null) {
            TheKabbalahBlockFabric.config = AutoConfig
                .getConfigHolder(FabricKabbalahConfig.class)
                .getConfig();
        }

        return TheKabbalahBlockFabric.config;
    }

    @Override
    public int dropAmount() {
        return config().dropAmount;
    }

    @Override
    public double pulsingHardness() {
        return config().pulsingHardness;
    }

    @Override
    public double pulsingResistance() {
        return config().pulsingResistance;
    }

    @Override
    public double normalHardness() {
        return config().normalHardness;
    }

    @Override
    public double normalResistance() {
        return config().normalResistance;
    }
}
