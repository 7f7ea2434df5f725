// Stand-in for the ad service's interstitial: a load completes on the main looper without any
// network, and showing it logs, under the tag "Ads", its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad; once loaded, the listener hears it. */
    public void loadAd(AdRequest request) {
        // Unit unchecked here; the library's loadAd throws without one.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Sets the listener. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad has loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        // loaded stays true here, unlike the library after showing.
        Log.i("Ads", "interstitial " + adUnitId + " shown");
    }
}
