/*
 * Drives MultiEventReceiver with each kind of collaborator it accepts and checks what each one
 * records: a g_2's c, an f_2's networkType, a RequestScheduler's events, a ScreenStateHandler's
 * screenOff and a TaskDispatcher's update count. Screen broadcasts go through real registration
 * and the main looper. Connectivity cases call onReceive directly against a shadowed active
 * network.
 */
package app.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.f_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import ads.RequestScheduler;
import ads.ScreenStateHandler;
import ads.TaskDispatcher;

@RunWith(RobolectricTestRunner.class)
public class MultiEventReceiverTest {
    private static final String SCREEN_ON = Intent.ACTION_SCREEN_ON;
    private static final String SCREEN_OFF = Intent.ACTION_SCREEN_OFF;
    private static final String USER_PRESENT = Intent.ACTION_USER_PRESENT;

    private final Context context = RuntimeEnvironment.getApplication();

    /** Registers the receiver as its owner does and delivers one broadcast of the action. */
    private void broadcast(MultiEventReceiver receiver, String action) {
        // Filtering on all three screen actions lets this one helper deliver any of them.
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCREEN_ON);
        filter.addAction(SCREEN_OFF);
        filter.addAction(USER_PRESENT);
        context.registerReceiver(receiver, filter);
        context.sendBroadcast(new Intent(action));
        // Robolectric queues broadcasts for registered receivers on the main looper, so idling it
        // is what runs onReceive before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering after each delivery stops a later call from registering the same receiver
        // twice and getting every broadcast twice.
        context.unregisterReceiver(receiver);
    }

    @Test
    public void userPresenceSetsAndScreenOffClearsTheScreenState() {
        // The expected sequence: USER_PRESENT sets c, SCREEN_ON leaves it true, SCREEN_OFF clears
        // it, and a later SCREEN_ON leaves it false.
        g_2 state = new g_2();
        MultiEventReceiver receiver = new MultiEventReceiver(state);
        broadcast(receiver, USER_PRESENT);
        assertTrue(state.c);
        broadcast(receiver, SCREEN_ON);
        assertTrue(state.c);
        broadcast(receiver, SCREEN_OFF);
        assertFalse(state.c);
        broadcast(receiver, SCREEN_ON);
        assertFalse(state.c);
    }

    /**
     * Calls onReceive directly, so any code is recorded synchronously; null means nothing was
     * written to networkType. A fresh f_2 for each call keeps one case from leaking into the next.
     */
    private Integer reportedCode(NetworkInfo network) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        f_2 monitor = new f_2();
        new MultiEventReceiver(monitor).onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return monitor.networkType;
    }

    /**
     * Every case uses a connected, available network, so only type and subtype vary.
     */
    private static NetworkInfo network(int type, int subtype) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                NetworkInfo.State.CONNECTED);
    }

    @Test
    public void reportsTheActiveNetworkCode() {
        // Expected codes: no active network 1, Wi-Fi 2, GPRS 3, UMTS 4, IWLAN over mobile 2 as for
        // Wi-Fi, NR 9, Ethernet 7 and Bluetooth 8.
        assertEquals(Integer.valueOf(1), reportedCode(null));
        assertEquals(Integer.valueOf(2), reportedCode(network(ConnectivityManager.TYPE_WIFI, 0)));
        assertEquals(Integer.valueOf(3), reportedCode(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GPRS)));
        assertEquals(Integer.valueOf(4), reportedCode(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS)));
        assertEquals(Integer.valueOf(2), reportedCode(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_IWLAN)));
        assertEquals(Integer.valueOf(9), reportedCode(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR)));
        assertEquals(Integer.valueOf(7), reportedCode(network(ConnectivityManager.TYPE_ETHERNET, 0)));
        assertEquals(Integer.valueOf(8), reportedCode(network(ConnectivityManager.TYPE_BLUETOOTH, 0)));

        // LTE is reported by SignalListener only when telephony calls it back.
        NetworkInfo lte = network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertNull(reportedCode(lte));
        // Once the shadow holds LTE display info, the same network must report 5, the code the
        // SignalListener stub writes on any display-info or service-state callback.
        shadowOf(context.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(
                ShadowTelephonyManager.createTelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, 3));
        assertEquals(Integer.valueOf(5), reportedCode(lte));
    }

    @Test
    public void anyBroadcastHandsTheSchedulerEventThree() {
        // One SCREEN_ON broadcast must add exactly one event, 3, to the scheduler's list.
        RequestScheduler scheduler = new RequestScheduler();
        broadcast(new MultiEventReceiver(scheduler), SCREEN_ON);
        assertEquals(List.of(3), scheduler.events);
    }

    @Test
    public void screenStateFollowsScreenOffUserPresentAndUnlockedScreenOn() {
        // SCREEN_OFF sets screenOff and USER_PRESENT clears it. SCREEN_ON clears it only when the
        // keyguard is not in restricted input mode.
        ScreenStateHandler handler = new ScreenStateHandler();
        MultiEventReceiver receiver = new MultiEventReceiver(handler);
        broadcast(receiver, SCREEN_OFF);
        assertTrue(handler.screenOff);
        broadcast(receiver, USER_PRESENT);
        assertFalse(handler.screenOff);

        broadcast(receiver, SCREEN_OFF);
        shadowOf(context.getSystemService(KeyguardManager.class)).setInRestrictedInputMode(true);
        broadcast(receiver, SCREEN_ON);
        assertTrue(handler.screenOff);
        // A null intent, delivered directly, must neither throw nor change screenOff.
        receiver.onReceive(context, null);
        assertTrue(handler.screenOff);
        shadowOf(context.getSystemService(KeyguardManager.class)).setInRestrictedInputMode(false);
        broadcast(receiver, SCREEN_ON);
        assertFalse(handler.screenOff);
    }

    @Test
    public void anyBroadcastUpdatesTheDispatcher() {
        // Any single broadcast should raise the dispatcher's counter by exactly one.
        TaskDispatcher dispatcher = new TaskDispatcher();
        broadcast(new MultiEventReceiver(dispatcher), SCREEN_OFF);
        assertEquals(1, dispatcher.updates);
    }
}
