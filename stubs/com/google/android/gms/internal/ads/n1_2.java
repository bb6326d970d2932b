// Stand-in for the ad SDK's measurement bridge: calls the wrapped measurement object by method name.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class n1_2 {
    private final Object measurement;

    public n1_2(Object measurement) {
        this.measurement = measurement;
    }

    /** Calls the public no-argument method name on the measurement object; null when it has none. */
    public Object p(String name, Context context) {
        try {
            return measurement.getClass().getMethod(name).invoke(measurement);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
