// Stand-in of the ad SDK's interstitial ad: a request loads it with no network, and showing it
// uses it up and reports it closed at once, as there is no ad to look at.
package com.google.android.gms.ads;

import android.content.Context;

public class h {

    /** The loaded state: a() tells whether an ad is loaded, c() shows it. */
    public final Ad a = new Ad();
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    /** Takes the ad unit id; this stand-in serves the same for every unit. */
    public void a(String unitId) {
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
        loaded = true;
    }

    /** Sets the listener told when the shown ad is closed. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    public final class Ad {

        public boolean a() {
            return loaded;
        }

        public void c() {
            loaded = false;
            if (listener != null) {
                listener.c();
            }
        }
    }
}
