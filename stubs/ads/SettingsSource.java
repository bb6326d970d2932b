// Stand-in for the ad SDK's settings source: its delegate loads the ad settings preferences.
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsSource {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public SharedPreferences load(Context context) {
            return context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
        }
    }
}
