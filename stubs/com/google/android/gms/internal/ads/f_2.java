// Stand-in for the ad SDK's network monitor: keeps the last reported network code.
package com.google.android.gms.internal.ads;

public class f_2 {
    /** Last reported network code; null until one is reported. */
    public volatile Integer networkType;

    public static void h(f_2 monitor, int networkType) {
        monitor.networkType = networkType;
    }
}
