// Stand-in for the ad SDK's banner view: no ad is served; a loaded request shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import adsapi.AdRequest;
import adsapi.AdSize;

/**
 * A plain View here, while the library's AdView is a ViewGroup that loads network ads.
 */
public class AdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the request: keeps it and fills the banner slot with a solid placeholder. */
    public void a(AdRequest request) {
        this.request = request;
        setBackgroundColor(Color.rgb(255, 193, 7));
    }
}
