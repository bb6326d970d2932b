// Stand-in for the ad SDK's response information value.
package ads;

public final class ResponseInfo {
}
