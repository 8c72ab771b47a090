package app.sura;

import android.util.Log;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.Ad3iya;

import d.d.b.a.a.c0.a;
import d.d.b.a.a.c0.b_2;

/**
 * Load callback that stores a loaded interstitial on the Ad3iya activity, or clears it when
 * loading fails.
 */
public class AdLoadCallback extends b_2 {
    public final Ad3iya activity;

    public AdLoadCallback(Ad3iya activity) {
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
        // The loaded object is cast without a check, so any other type throws ClassCastException.
        a ad = (a) interstitialAd;
        activity.interstitialAd = ad;
        Log.i("TAG", "onAdLoaded");
        // Registers the full-screen callback after the ad is stored, so dismissal can clear that
        // same field.
        ad.b(new AdFullScreenCallback(this, ad));
    }
}
