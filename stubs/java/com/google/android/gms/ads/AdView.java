/* Stand-in for the ads SDK's banner view (the SDK is not served here): there is no ad server, so
 * a load shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Empty here; the SDK's view requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
