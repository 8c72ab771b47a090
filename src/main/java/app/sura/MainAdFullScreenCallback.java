package app.sura;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Same ad lifecycle as the other full-screen callbacks, but clears the interstitial held by
 * MainActivity.
 */
public class MainAdFullScreenCallback extends FullScreenContentCallback {

    public final MainAdLoadCallback activityLoader;
    public final InterstitialAd ad;

    public MainAdFullScreenCallback(MainAdLoadCallback activityLoader, InterstitialAd ad) {
        this.activityLoader = activityLoader;
        this.ad = ad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        activityLoader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Set the ad reference to null so you don't show the ad a second time.
        activityLoader.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        ad.show(activityLoader.activity);
        Log.d("TAG", "The ad was shown.");
    }

}
