package app.sura;

import android.util.Log;

import com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds.Soura_details;

import d.d.b.a.a.c0.a;
import d.d.b.a.a.c0.b_2;

/**
 * Load callback for Soura_details; success stores the interstitial, and failure logs the error and
 * clears it.
 */
public class SouraAdLoadCallback extends b_2 {
    public final Soura_details activity;

    public SouraAdLoadCallback(Soura_details activity) {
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
        // Unchecked cast: any other loaded type throws here, before the field is set.
        a ad = (a) interstitialAd;
        activity.interstitialAd = ad;
        Log.i("TAG", "onAdLoaded");
        ad.b(new SouraAdFullScreenCallback(this, ad));
    }
}
