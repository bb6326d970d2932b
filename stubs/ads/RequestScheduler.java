// Stand-in for the ad SDK's request scheduler: keeps the events it is handed.
package ads;

import java.util.ArrayList;
import java.util.List;

public class RequestScheduler {
    public final List<Integer> events = new ArrayList<>();

    public void handleEvent(int event) {
        events.add(event);
    }
}
