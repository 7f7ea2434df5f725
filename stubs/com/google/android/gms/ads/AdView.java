// Stand-in for the ad service's banner view: it fetches nothing and logs, under the tag "Ads",
// each load, pause, resume and destroy with its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads the banner. */
    public void loadAd(AdRequest request) {
        // Checks nothing here, while the library's loadAd throws unless both size and unit are
        // set.
        Log.i("Ads", "banner " + adUnitId + " loaded");
    }

    /** Resumes the banner. */
    public void resume() {
        Log.i("Ads", "banner " + adUnitId + " resumed");
    }

    /** Pauses the banner. */
    public void pause() {
        Log.i("Ads", "banner " + adUnitId + " paused");
    }

    /** Destroys the banner. */
    public void destroy() {
        Log.i("Ads", "banner " + adUnitId + " destroyed");
    }
}
