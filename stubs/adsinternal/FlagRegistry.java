// Stand-in for the ad SDK's flag store: no ad service sends flag values, so each flag reads its default.
package adsinternal;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Values flags = new Values();

    public static final class Values {
        public <T> T get(FlagKey<T> key) {
            return key.defaultValue;
        }
    }
}
