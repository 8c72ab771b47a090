package app.sura;

import android.util.Log;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.MainActivity;

import d.d.b.a.a.c0.a;
import d.d.b.a.a.c0.b_2;

/**
 * Load callback for MainActivity; a load failure leaves its interstitial null so no stale ad is
 * shown.
 */
public class MainAdLoadCallback extends b_2 {
    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.d.b.a.a.l loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.b);
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        a ad = (a) interstitialAd;
        activity.interstitialAd = ad;
        Log.i("TAG", "onAdLoaded");
        // Attaches the callback after storing the ad so that dismissal or failure can reset that
        // same field.
        ad.b(new MainAdFullScreenCallback(this, ad));
    }
}
