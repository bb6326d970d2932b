// Stand-in for the ad SDK's service initialization callback.
package adsinternal;

import com.google.android.gms.internal.ads.e0_2;

public class ServiceInitCallback {
    public final e0_2 manager;

    public ServiceInitCallback(e0_2 manager) {
        this.manager = manager;
    }
}
