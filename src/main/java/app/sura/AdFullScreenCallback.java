package app.sura;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen callbacks for the interstitial held by the Ad3iya activity; dismissal and show
 * failure both clear that reference so the same ad is not reused.
 */
public class AdFullScreenCallback extends FullScreenContentCallback {

    public final AdLoadCallback loadCallback;
    public final InterstitialAd ad;

    public AdFullScreenCallback(AdLoadCallback loadCallback, InterstitialAd ad) {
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
