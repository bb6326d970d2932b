/*
 * Checks that DeferredTask.call() picks its work by the constructor it was built with. WebView
 * settings give configuration and TRUE, and an n1_2 gives an id string. A spec with a bundle
 * future gives a k1_2 built from both, and a SettingsSource gives the preferences. Two futures
 * give a ParsedResponse or an ExecutionException. Every input is built from stubs and already
 * completed futures, so call() runs on the test thread without waiting.
 */
package app.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.n1_2;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdRequestSpec;
import ads.AdSizeInfo;
import ads.LazyProvider;
import ads.ParsedResponse;
import ads.PendingResult;
import ads.ResponseInfo;
import ads.SettingsSource;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Completing before returning means any get() on the result returns at once instead of
     * blocking the test.
     */
    private static <T> PendingResult<T> completed(T value) {
        PendingResult<T> result = new PendingResult<>();
        result.complete(value);
        return result;
    }

    @Test
    public void configuresTheWebViewSettings() throws Exception {
        WebSettings settings = new WebView(context).getSettings();
        // Zoom 150 and content access on are set first, so the asserts show that call() overwrote
        // them rather than found the defaults.
        settings.setTextZoom(150);
        settings.setAllowContentAccess(true);
        assertEquals(Boolean.TRUE, new DeferredTask(context, settings).call());
        // The database path must be the context's file for that name, compared as an absolute path
        // string.
        assertEquals(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath(), settings.getDatabasePath());
        assertTrue(settings.getDatabaseEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        assertFalse(settings.getAllowContentAccess());
        assertEquals(100, settings.getTextZoom());
    }

    /**
     * Public, with a getAppInstanceId method, so an n1_2 can be built around it; the string it
     * returns is what call() must hand back.
     */
    public static class Measurement {
        public String getAppInstanceId() {
            return "instance-7";
        }
    }

    @Test
    public void returnsTheAppInstanceId() throws Exception {
        assertEquals("instance-7", new DeferredTask(new n1_2(new Measurement()), context).call());
    }

    @Test
    public void buildsTheRequestParametersFromTheBundleAndTheSpec() throws Exception {
        Bundle bundle = new Bundle();
        AdSizeInfo size = new AdSizeInfo();
        ApplicationInfo applicationInfo = new ApplicationInfo();
        PackageInfo packageInfo = new PackageInfo();
        List<String> entries = List.of("entry");
        AdRequestSpec spec = new AdRequestSpec(size, applicationInfo, "app.package", entries, packageInfo,
                new LazyProvider<>(() -> completed("signals")), "query");
        // The assertSame checks below show that every spec field and the bundle are passed on by
        // reference. Only asyncValue is unwrapped, from the LazyProvider's completed future to its
        // string.
        k1_2 parameters = (k1_2) new DeferredTask(spec, completed(bundle)).call();
        assertSame(bundle, parameters.bundle);
        assertSame(size, parameters.sizeInfo);
        assertSame(applicationInfo, parameters.applicationInfo);
        assertEquals("app.package", parameters.packageName);
        assertSame(entries, parameters.entries);
        assertSame(packageInfo, parameters.packageInfo);
        assertEquals("signals", parameters.asyncValue);
        assertEquals("query", parameters.queryInfo);
    }

    @Test
    public void returnsWhatTheSettingsDelegateLoads() throws Exception {
        SettingsSource source = new SettingsSource();
        // assertSame holds because getSharedPreferences returns the same instance for a given name
        // within one process.
        assertSame(source.delegate.load(context), new DeferredTask(source, context).call());
    }

    @Test
    public void combinesTheJsonAndTheInfoOrSurfacesAFailure() throws Exception {
        JSONObject json = new JSONObject("{\"ad\":1}");
        ResponseInfo info = new ResponseInfo();
        ParsedResponse response = (ParsedResponse) new DeferredTask(completed(json), completed(info)).call();
        assertSame(json, response.json);
        assertSame(info, response.info);

        // The failed future's exception must reach the caller wrapped in ExecutionException, as
        // CompletableFuture.get() wraps an exceptional completion.
        PendingResult<ResponseInfo> failed = new PendingResult<>();
        failed.completeExceptionally(new IllegalStateException("no info"));
        assertThrows(ExecutionException.class, () -> new DeferredTask(completed(json), failed).call());
    }
}
