// Stand-in for the ad SDK's flag definitions.
package adsinternal;

import android.content.Context;

public final class Flags {
    public static final FlagKey<Boolean> SDK_INITIALIZATION = new FlagKey<>(false);
    public static final FlagKey<Boolean> fixedTextZoom = new FlagKey<>(true);

    /** No ad service sends flag values, so there is nothing to load. */
    public static void load(Context context) {
    }
}
