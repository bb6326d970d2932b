/*
 * Routes broadcasts to one of five owners, chosen by the constructor and kept as type plus target.
 * onReceive switches on type. It can toggle a flag on a g_2 for unlock and screen-off, or turn the
 * active network into a numeric code and hand it to f_2.h. It can also send event 3 to a
 * RequestScheduler, update a ScreenStateHandler's screen-off state, or call update on a
 * TaskDispatcher. The scheduler and dispatcher branches ignore the intent entirely, so what
 * reaches them depends only on the filter used when the receiver is registered.
 */
package app.receivers;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import ads.RequestScheduler;
import ads.ScreenStateHandler;
import ads.SignalListener;
import ads.TaskDispatcher;

public final class MultiEventReceiver extends BroadcastReceiver {
    // Selects which kind of owner the broadcast is handed to
    public final int type;
    public final Object target;

    public MultiEventReceiver(com.google.android.gms.ads.internal.util.g_2 screenState) {
        this.type = 0;
        this.target = screenState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int networkType;
        switch (this.type) {
            case 0:
                // c becomes true on unlock and false on screen-off; any other action, screen-on
                // included, leaves it unchanged.
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    ((com.google.android.gms.ads.internal.util.g_2) this.target).c = true;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    ((com.google.android.gms.ads.internal.util.g_2) this.target).c = false;
                }

                return;
            case 1:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Codes set below: 0 when there is no manager or the read is refused, and 1 when
                // not connected. 2 is Wi-Fi or IWLAN, 3 is GPRS or EDGE, and 4 covers the thirteen
                // listed subtypes. 5 is LTE or WiMAX, 6 other mobile subtypes, 7 Ethernet, 8 any
                // other type, and 9 NR on Q or later.
                networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean infoRead;
                    // getActiveNetworkInfo throws SecurityException without the network-state
                    // permission; that is caught and reported as code 0 instead of escaping the
                    // receiver.
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                        infoRead = true;
                    } catch (SecurityException e) {
                        infoRead = false;
                    }

                    if (!infoRead) {
                        networkType = 0;
                    } else if (networkInfo == null || !networkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        int connectionType = networkInfo.getType();
                        if (connectionType == ConnectivityManager.TYPE_MOBILE || connectionType == ConnectivityManager.TYPE_MOBILE_DUN || connectionType == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                            // Mobile connections are classified by their subtype
                            switch (networkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkType = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkType = 2;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    // NR yields 9 only on Q and later; older releases report it as
                                    // 0.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        networkType = 9;
                                    } else {
                                        networkType = 0;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                            }
                        } else if (connectionType != ConnectivityManager.TYPE_WIFI) {
                            if (connectionType != ConnectivityManager.TYPE_WIMAX) {
                                if (connectionType != ConnectivityManager.TYPE_ETHERNET) {
                                    networkType = 8;
                                } else {
                                    networkType = 7;
                                }
                            } else {
                                networkType = 5;
                            }
                        } else {
                            networkType = 2;
                        }
                    }
                }

                int sdkInt = Build.VERSION.SDK_INT;
                // On Q and later, code 5 is not reported directly; a SignalListener built on the
                // same target is registered instead.
                if (sdkInt >= Build.VERSION_CODES.Q && networkType == 5) {
                    TelephonyManager telephonyManager;
                    try {
                        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    } catch (RuntimeException e) {
                        // If the telephony service cannot be obtained, the plain code 5 is
                        // reported and the method returns.
                        com.google.android.gms.internal.ads.f_2.h((com.google.android.gms.internal.ads.f_2) this.target, networkType);
                        return;
                    }

                    telephonyManager.getClass();

                    try {
                        SignalListener listener = new SignalListener((com.google.android.gms.internal.ads.f_2) this.target);
                        // Before S the listener watches service state; from S on it watches
                        // display-info changes.
                        if (sdkInt < Build.VERSION_CODES.S) {
                            telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE);
                        } else {
                            telephonyManager.listen(listener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                        }

                        // Passing LISTEN_NONE unregisters the same listener right after
                        // registering it, and this branch returns without calling h itself.
                        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
                        return;
                    } catch (RuntimeException e) {
                        // Falls back to reporting the plain network type
                    }
                }

                // Reached for every code other than 5, for any code before Q, and when registering
                // the listener threw.
                com.google.android.gms.internal.ads.f_2.h((com.google.android.gms.internal.ads.f_2) this.target, networkType);
                return;
            case 2:
                RequestScheduler scheduler = (RequestScheduler) this.target;
                // Every broadcast delivered here becomes event 3 on the scheduler, whatever its
                // action.
                scheduler.handleEvent(3);
                break;
            case 3:
                // A null intent is dropped before its action is read.
                if (intent == null) {
                    return;
                }

                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    // Screen-off marks the screen off at once, without consulting the keyguard.
                    ScreenStateHandler.setScreenOff((ScreenStateHandler) this.target, true);
                } else {
                    if (!Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                        // Actions other than screen-off, user-present and screen-on are ignored.
                        if (!Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                            return;
                        }

                        // Screen-on clears the off state only when the keyguard is not restricting
                        // input. A missing KeyguardManager or a locked screen leaves it set, while
                        // user-present clears it unconditionally.
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                        if (keyguardManager == null || keyguardManager.inKeyguardRestrictedInputMode()) {
                            return;
                        }
                    }

                    ScreenStateHandler.setScreenOff((ScreenStateHandler) this.target, false);
                }
                break;
            // Type 4, and any type outside 0 to 3, calls update() regardless of the intent.
            default:
                ((TaskDispatcher) this.target).update();
        }
    }

    /**
     * Connectivity mode: the computed network code is passed to f_2.h with this monitor.
     */
    public MultiEventReceiver(com.google.android.gms.internal.ads.f_2 networkMonitor) {
        this.type = 1;
        this.target = networkMonitor;
    }

    public MultiEventReceiver(RequestScheduler scheduler) {
        this.type = 2;
        this.target = scheduler;
    }

    public MultiEventReceiver(ScreenStateHandler screenStateHandler) {
        this.type = 3;
        this.target = screenStateHandler;
    }

    public MultiEventReceiver(TaskDispatcher dispatcher) {
        this.type = 4;
        this.target = dispatcher;
    }
}
