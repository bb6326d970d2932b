// Stand-in for the ad SDK's component holder: keeps what it is given, serves nothing.
package adsinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.e0_2;

public class AdsComponent {
    public static AdsComponent instance;

    public final int type;
    public final e0_2 manager;
    public Context context;

    public AdsComponent(int type) {
        this.type = type;
        this.manager = null;
    }

    public AdsComponent(e0_2 manager) {
        this.type = 0;
        this.manager = manager;
    }

    public void initialize(Context context, Object options) {
        this.context = context.getApplicationContext();
    }
}
