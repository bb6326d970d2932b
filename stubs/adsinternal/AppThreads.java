// Stand-in for the ad SDK's thread holder: the main thread's handler.
package adsinternal;

import android.os.Handler;
import android.os.Looper;

public final class AppThreads {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
