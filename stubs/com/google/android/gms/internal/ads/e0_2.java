// Stand-in for the ad SDK's settings manager: no ad service behind it, no network, no ad served.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import adsinit.InitListener;
import adsinit.InitStatus;
import adsinternal.AdapterCreator;
import adsinternal.AdsComponent;
import adsinternal.ServiceInitCallback;
import wrappers.ValueHolder;

public class e0_2 {
    private static final e0_2 instance = new e0_2();

    /** Listeners waiting for initialization. */
    public final ArrayList<InitListener> a = new ArrayList<>();
    /** Lock guarding d and e. */
    public final Object b = new Object();
    public Service c;
    /** Initialization started. */
    public boolean d;
    /** Initialization finished. */
    public boolean e;
    public AdsComponent g;

    public static e0_2 a() {
        return instance;
    }

    /** Version string of this stand-in. */
    public String b() {
        return "stand-in";
    }

    public InitStatus c() {
        return new InitStatus();
    }

    public void d(Context context) {
        if (c == null) {
            c = new Service();
        }
    }

    /** The ad service connection; with no service behind it, its calls do nothing. */
    public static class Service {
        public void m1(ServiceInitCallback callback) throws RemoteException {
        }

        public void m0(AdapterCreator adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void j3(String adUnitId, ValueHolder<?> holder) throws RemoteException {
        }
    }
}
