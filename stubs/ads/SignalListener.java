// Stand-in for the ad SDK's telephony listener: reports code 5 to its monitor when telephony calls back.
package ads;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;

import com.google.android.gms.internal.ads.f_2;

public class SignalListener extends PhoneStateListener {
    private final f_2 monitor;

    public SignalListener(f_2 monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        f_2.h(monitor, 5);
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        f_2.h(monitor, 5);
    }
}
