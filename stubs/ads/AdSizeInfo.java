// Stand-in for the ad SDK's ad size value.
package ads;

public final class AdSizeInfo {
}
