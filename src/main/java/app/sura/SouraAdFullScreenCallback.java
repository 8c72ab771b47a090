package app.sura;

import android.util.Log;

import d.d.b.a.a.c0.a;
import d.d.b.a.a.k;

/**
 * Full-screen callback for the Soura_details interstitial; both dismissal and show failure reset
 * the stored ad.
 */
public class SouraAdFullScreenCallback extends k {

    public final SouraAdLoadCallback loadCallback;
    public final a ad;

    public SouraAdFullScreenCallback(SouraAdLoadCallback loadCallback, a ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    @Override
    public void a() {
        // Set the ad reference to null so you don't show the ad a second time.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(d.d.b.a.a.a adError) {
        // Set the ad reference to null so you don't show the ad a second time.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        ad.c(loadCallback.activity);
        Log.d("TAG", "The ad was shown.");
    }

}
