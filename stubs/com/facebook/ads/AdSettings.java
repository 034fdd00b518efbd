// Stand-in for Meta Audience Network (not usable here): never fills.
package com.facebook.ads;

public class AdSettings {
    /** What the callers handed over, recorded only. */
    public static String testDevice;

    public static void addTestDevice(String deviceIdHash) {
        testDevice = deviceIdHash;
    }
}
