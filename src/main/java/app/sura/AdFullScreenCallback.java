package app.sura;

import android.util.Log;

import d.d.b.a.a.c0.a;
import d.d.b.a.a.k;

/**
 * Full-screen callbacks for the interstitial held by the Ad3iya activity; dismissal and show
 * failure both clear that reference so the same ad is not reused.
 */
public class AdFullScreenCallback extends k {

    public final AdLoadCallback loadCallback;
    public final a ad;

    public AdFullScreenCallback(AdLoadCallback loadCallback, a ad) {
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
