// Stand-in for the ad SDK's flag key: a flag with its default value.
package adsinternal;

public final class FlagKey<T> {
    public final T defaultValue;

    public FlagKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
