// Stand-in for the ad SDK's platform version holder.
package ads;

import android.os.Build;

public final class AndroidVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
