// Stand-in of the ad SDK's interstitial ad: a request loads it with no network, and showing it
// uses it up and reports it closed at once, as there is no ad to look at.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** This stand-in serves the same for every ad unit. */
    public void setAdUnitId(String unitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Here show() on an ad that is not loaded still fires onAdClosed. The real SDK shows nothing
     * then and fires no callback.
     */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
