// Stand-in for the ad SDK's screen state handler: keeps whether the screen is off.
package ads;

public class ScreenStateHandler {
    public volatile boolean screenOff;

    public static void setScreenOff(ScreenStateHandler handler, boolean screenOff) {
        handler.screenOff = screenOff;
    }
}
