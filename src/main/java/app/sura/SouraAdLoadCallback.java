/*
 * Reports the outcome of an interstitial ad load to a Soura_details activity. On success it sets
 * the activity's interstitialAd field and registers a SouraAdFullScreenCallback, which nulls the
 * field once the ad is dismissed or fails to show. On failure it logs the message and nulls the
 * field.
 */
package app.sura;

import android.util.Log;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.Soura_details;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SouraAdLoadCallback extends InterstitialAdLoadCallback {
    public final Soura_details activity;

    public SouraAdLoadCallback(Soura_details activity) {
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
        // The full-screen callback holds this loader and reaches Soura_details through its
        // activity field.
        interstitialAd.setFullScreenContentCallback(new SouraAdFullScreenCallback(this, interstitialAd));
    }
}
