package app.sura;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen callback for the Soura_details interstitial; both dismissal and show failure reset
 * the stored ad.
 */
public class SouraAdFullScreenCallback extends FullScreenContentCallback {

    public final SouraAdLoadCallback loadCallback;
    public final InterstitialAd ad;

    public SouraAdFullScreenCallback(SouraAdLoadCallback loadCallback, InterstitialAd ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Set the ad reference to null so you don't show the ad a second time.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        ad.show(loadCallback.activity);
        Log.d("TAG", "The ad was shown.");
    }

}
