// Stand-in for the ad SDK's task dispatcher: counts its updates.
package ads;

public class TaskDispatcher {
    public int updates;

    public void update() {
        updates++;
    }
}
