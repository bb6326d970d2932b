// Stand-in for the ad SDK's mediation adapter creator: there are no adapters.
package adsinternal;

public class AdapterCreator {
}
