// Stand-in for the ad SDK's initialization listener.
package adsinit;

public interface InitListener {
    void onInitialized(InitStatus initStatus);
}
