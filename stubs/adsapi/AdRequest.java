// Stand-in for the ad SDK's ad request.
package adsapi;

public class AdRequest {
    /**
     * Drops the builder's settings, unlike the library's AdRequest.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
