// Stand-in for the ad SDK's initialization status: no adapters to report.
package adsinit;

public class InitStatus {
}
