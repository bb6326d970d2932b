// Stand-in for the ad SDK's ad request specification: the values a request is built from.
package ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

public final class AdRequestSpec {
    public final AdSizeInfo sizeInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> entries;
    public final PackageInfo packageInfo;
    public final LazyProvider<PendingResult<String>> asyncValue;
    public final String queryInfo;

    public AdRequestSpec(AdSizeInfo sizeInfo, ApplicationInfo applicationInfo, String packageName, List<String> entries,
            PackageInfo packageInfo, LazyProvider<PendingResult<String>> asyncValue, String queryInfo) {
        this.sizeInfo = sizeInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.asyncValue = asyncValue;
        this.queryInfo = queryInfo;
    }
}
