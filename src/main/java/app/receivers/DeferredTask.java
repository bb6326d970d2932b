/*
 * Runs one of five deferred jobs through the single call() method. The job is fixed by the
 * constructor that built the task and is recorded in type. call() casts primary and secondary back
 * according to type. It then configures a WebSettings from a Context, asks an n1_2 for a value,
 * loads through a SettingsSource delegate, or builds a k1_2 or a ParsedResponse from futures. The
 * future-based jobs block inside call() until their inputs complete.
 */
package app.receivers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.n1_2;

import ads.AdRequestSpec;
import ads.AdSizeInfo;
import ads.LazyProvider;
import ads.ParsedResponse;
import ads.PendingResult;
import ads.ResponseInfo;
import ads.SettingsSource;

import adsinternal.FlagKey;
import adsinternal.FlagRegistry;
import adsinternal.Flags;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class DeferredTask implements Callable {
    // Selects which work call() performs
    public final int type;
    /**
     * Holds the Context for types 0, 1 and 3, the AdRequestSpec for type 2 and the JSON future for
     * type 4; secondary holds the other argument.
     */
    public final Object primary;
    public final Object secondary;

    public DeferredTask(Context context, WebSettings settings) {
        this.type = 0;
        this.primary = context;
        this.secondary = settings;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch(this.type) {
            case 0:
                Context context = (Context)this.primary;
                WebSettings settings = (WebSettings)this.secondary;
                // App-cache settings are applied only when a cache directory exists; the database,
                // storage and zoom settings below are applied either way.
                if (context.getCacheDir() != null) {
                    settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
                    settings.setAppCacheMaxSize(0L);
                    settings.setAppCacheEnabled(true);
                }

                settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                FlagKey textZoomFlag = Flags.fixedTextZoom;
                // The registry value is unboxed to a boolean, and only true pins text zoom at 100.
                if ((Boolean)FlagRegistry.instance.flags.get(textZoomFlag)) {
                    settings.setTextZoom(100);
                }

                settings.setAllowContentAccess(false);
                // Always reports TRUE once the setters have run.
                return Boolean.TRUE;
            case 1:
                return (String)((n1_2)this.secondary).p("getAppInstanceId", (Context)this.primary);
            case 2:
                AdRequestSpec spec = (AdRequestSpec)this.primary;
                Future bundleFuture = (PendingResult)this.secondary;
                // Throws NullPointerException here when spec is null, before any future is waited
                // on.
                spec.getClass();
                // Blocks first on the bundle future and then on the spec's lazily provided pending
                // result; an ExecutionException from either propagates out of call().
                return new k1_2((Bundle)bundleFuture.get(), (AdSizeInfo)spec.sizeInfo, (ApplicationInfo)spec.applicationInfo, (String)spec.packageName, (List)spec.entries, (PackageInfo)spec.packageInfo, (String)((PendingResult)((LazyProvider)spec.asyncValue).get()).get(), (String)spec.queryInfo, null, null);
            case 3:
                SettingsSource source = (SettingsSource)this.secondary;
                Context appContext = (Context)this.primary;
                return source.delegate.load(appContext);
            // Reached for type 4, and for any type value outside 0 to 3.
            default:
                Future jsonFuture = (PendingResult)this.primary;
                Future infoFuture = (PendingResult)this.secondary;
                // The JSON future is awaited before the info future; both must complete before the
                // ParsedResponse exists.
                return new ParsedResponse((JSONObject)jsonFuture.get(), (ResponseInfo)infoFuture.get());
        }
    }

    /**
     * The Context goes to primary even though it is passed second, matching where call() reads it.
     */
    public DeferredTask(n1_2 measurement, Context context) {
        this.type = 1;
        this.secondary = measurement;
        this.primary = context;
    }

    public DeferredTask(AdRequestSpec spec, PendingResult bundleResult) {
        this.type = 2;
        this.primary = spec;
        this.secondary = bundleResult;
    }

    /**
     * As with type 1, the Context passed second is stored in primary.
     */
    public DeferredTask(SettingsSource source, Context context) {
        this.type = 3;
        this.secondary = source;
        this.primary = context;
    }

    public DeferredTask(PendingResult jsonResult, PendingResult infoResult) {
        this.type = 4;
        this.primary = jsonResult;
        this.secondary = infoResult;
    }
}
