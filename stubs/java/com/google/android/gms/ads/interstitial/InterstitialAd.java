/* Stand-in for the ads SDK's InterstitialAd (the SDK is not served here): there is no ad server, so
 * every load reports a load error; an ad is shown once, and a second show reports a failure to
 * show. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        // Always fails at once here; the SDK loads asynchronously.
        loadCallback.onAdFailedToLoad(new LoadAdError("No ad server: no ad for " + adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback == null) {
            return;
        }
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError("The ad was already shown."));
        } else {
            shown = true;
            callback.onAdShowedFullScreenContent();
        }
    }
}
