package app.sura;

import android.util.Log;

import d.d.b.a.a.c0.a;
import d.d.b.a.a.k;

/**
 * Same ad lifecycle as the other full-screen callbacks, but clears the interstitial held by
 * MainActivity.
 */
public class MainAdFullScreenCallback extends k {

    public final MainAdLoadCallback activityLoader;
    public final a ad;

    public MainAdFullScreenCallback(MainAdLoadCallback activityLoader, a ad) {
        this.activityLoader = activityLoader;
        this.ad = ad;
    }

    @Override
    public void a() {
        // Set the ad reference to null so you don't show the ad a second time.
        activityLoader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(d.d.b.a.a.a adError) {
        // Set the ad reference to null so you don't show the ad a second time.
        activityLoader.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        ad.c(activityLoader.activity);
        Log.d("TAG", "The ad was shown.");
    }

}
