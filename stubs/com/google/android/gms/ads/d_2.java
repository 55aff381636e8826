// Stand-in of the ad SDK's ad request and its builder.
package com.google.android.gms.ads;

public final class d_2 {

    public static final class a {

        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
