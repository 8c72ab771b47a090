/*
 * Checks, for the home, list and details screens, that each screen's interstitial load callback
 * stores a loaded ad in the screen's interstitialAd field. It also checks that the field is
 * emptied again on dismissal, on a failed second show and on a load failure. Each test builds its
 * screen through AppFlow. It then passes a Supplier over the field, the screen's own load callback
 * and the full-screen callback class that callback must install.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import app.sura.AdFullScreenCallback;
import app.sura.AdLoadCallback;
import app.sura.MainAdFullScreenCallback;
import app.sura.MainAdLoadCallback;
import app.sura.SouraAdFullScreenCallback;
import app.sura.SouraAdLoadCallback;

/** Each screen's interstitial callbacks keep a loaded ad and clear a spent one. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** An ad as a test hands it to a load callback; it keeps the full-screen callback it gets. */
    private static class LoadedAd extends InterstitialAd {
        /**
         * Set by the load callback under test, so the test can fire dismissal on it directly.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            // The base show() returns at once while its own callback is null, so without this call
            // showing the ad would do nothing and the ad would stay held.
            super.setFullScreenContentCallback(callback);
            this.callback = callback;
        }
    }

    private static void assertKeepsAndClears(Activity screen, Supplier<InterstitialAd> held,
                                             InterstitialAdLoadCallback loader,
                                             Class<? extends FullScreenContentCallback> callbackType) {
        // The checks assume the screen holds no ad once set up.
        assertNull(held.get());

        LoadedAd dismissed = new LoadedAd();
        loader.onAdLoaded(dismissed);
        assertSame(dismissed, held.get());
        // Passes only if onAdLoaded installed a callback of the screen's own class on the ad it
        // received.
        assertTrue(callbackType.isInstance(dismissed.callback));
        dismissed.callback.onAdDismissedFullScreenContent();
        assertNull(held.get());

        // The shown callback shows the ad again, which fails and clears it.
        LoadedAd shown = new LoadedAd();
        loader.onAdLoaded(shown);
        assertSame(shown, held.get());
        // The base class marks the ad shown on this first call, so only the second show, made by
        // the callback, reports the failure.
        shown.show(screen);
        assertNull(held.get());

        // An ad is held just before the failure, so this proves a failed load drops an earlier ad
        // rather than leaving it.
        loader.onAdLoaded(new LoadedAd());
        loader.onAdFailedToLoad(new LoadAdError("no fill"));
        assertNull(held.get());
    }

    @Test
    public void homeScreenKeepsAndClearsItsInterstitial() {
        MainActivity home = AppFlow.home().get();
        // The lambda reads the field on each call, so it sees what the callbacks write afterwards.
        assertKeepsAndClears(home, () -> home.interstitialAd, new MainAdLoadCallback(home),
                MainAdFullScreenCallback.class);
    }

    @Test
    public void listScreenKeepsAndClearsItsInterstitial() {
        Ad3iya list = AppFlow.list();
        assertKeepsAndClears(list, () -> list.interstitialAd, new AdLoadCallback(list),
                AdFullScreenCallback.class);
    }

    @Test
    public void detailsScreenKeepsAndClearsItsInterstitial() {
        Soura_details details = AppFlow.details(0).get();
        assertKeepsAndClears(details, () -> details.interstitialAd, new SouraAdLoadCallback(details),
                SouraAdFullScreenCallback.class);
    }
}
