// Stand-in of the ad SDK's banner: a plain view that loads nothing, since no ad service is reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no ad service there is nothing to fetch. */
    public void loadAd(AdRequest request) {
    }
}
