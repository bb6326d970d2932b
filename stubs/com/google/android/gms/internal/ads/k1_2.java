// Stand-in for the ad SDK's request parameters: keeps what it is built from.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

import ads.AdSizeInfo;

public final class k1_2 {
    public final Bundle bundle;
    public final AdSizeInfo sizeInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List entries;
    public final PackageInfo packageInfo;
    public final String asyncValue;
    public final String queryInfo;
    public final Object ninth;
    public final Object tenth;

    public k1_2(Bundle bundle, AdSizeInfo sizeInfo, ApplicationInfo applicationInfo, String packageName, List entries,
            PackageInfo packageInfo, String asyncValue, String queryInfo, Object ninth, Object tenth) {
        this.bundle = bundle;
        this.sizeInfo = sizeInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.asyncValue = asyncValue;
        this.queryInfo = queryInfo;
        this.ninth = ninth;
        this.tenth = tenth;
    }
}
