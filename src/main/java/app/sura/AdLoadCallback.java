/*
 * Handles the result of loading an interstitial ad for an Ad3iya activity. On success it stores
 * the ad in the activity's interstitialAd field and attaches an AdFullScreenCallback. On failure
 * it logs the message and sets the field to null, so after each load the field holds either the
 * new ad or null.
 */
package app.sura;

import android.util.Log;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.Ad3iya;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Ad3iya activity;

    public AdLoadCallback(Ad3iya activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.getMessage());
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        // Passing this callback lets the full-screen callback reach the same activity through its
        // activity field.
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, interstitialAd));
    }
}
