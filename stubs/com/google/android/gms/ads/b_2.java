// Stand-in of the ad SDK's ad listener.
package com.google.android.gms.ads;

public abstract class b_2 {

    /** Called when a shown ad is closed. */
    public void c() {
    }
}
