// Stand-in for the ad SDK's task that hands the settings manager's status to an init listener.
package adstasks;

import com.google.android.gms.internal.ads.e0_2;

import adsinit.InitListener;

public class InitCompletionTask implements Runnable {
    private final e0_2 manager;
    private final InitListener listener;

    public InitCompletionTask(e0_2 manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitialized(manager.c());
    }
}
