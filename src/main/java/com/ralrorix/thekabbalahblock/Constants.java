/*
 * Holds the mod's identifier, display name and one shared logger named after that display name.
 */
package com.ralrorix.thekabbalahblock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "thekabbalahblock";
    public static final String MOD_NAME = "The Kabbalah Block";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

}
