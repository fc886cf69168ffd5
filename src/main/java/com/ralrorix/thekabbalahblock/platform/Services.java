/*
 * Takes the first IPlatformHelper that ServiceLoader finds, once, when the class loads; if there
 * is none, that load fails.
 */
package com.ralrorix.thekabbalahblock.platform;

import com.ralrorix.thekabbalahblock.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

/**
 * The loader-specific services, found through META-INF/services.
 */
public class Services {
    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst()
            .orElseThrow(() -> new IllegalStateException("No IPlatformHelper service found"));
}
