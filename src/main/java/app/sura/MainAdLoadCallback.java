/*
 * Receives the result of an interstitial ad load made for MainActivity. A loaded ad goes into the
 * activity's interstitialAd field together with a MainAdFullScreenCallback that clears the field
 * after dismissal or a show failure. A failed load logs the error message and also leaves the
 * field null.
 */
package app.sura;

import android.util.Log;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainAdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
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
        // The full-screen callback gets this loader, not the activity, and reaches the activity
        // through its activity field.
        interstitialAd.setFullScreenContentCallback(new MainAdFullScreenCallback(this, interstitialAd));
    }
}
