/*
 * Declares the drop count and both blocks' hardness and resistance that implementations supply.
 */
package com.ralrorix.thekabbalahblock.platform.services;

public interface IPlatformHelper {
    int dropAmount();

    double pulsingHardness();

    double pulsingResistance();

    double normalHardness();

    double normalResistance();
}
