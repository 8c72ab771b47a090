package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Walks the app as a user does: splash, home, the list, a row's details screen. */
final class AppFlow {
    /** The length the player reports for every raw track; the device, not the app, knows it. */
    static final int TRACK_MILLIS = 65000;

    /**
     * Goes through the splash so home gets the intent the app itself sends.
     */
    static ActivityController<MainActivity> home() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // 1000 ms is the splash delay StartTest pins down; at 999 nothing has started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        return Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
    }

    /**
     * card1 is the card that opens the list.
     */
    static Ad3iya list() {
        MainActivity home = home().get();
        home.findViewById(R.id.card1).performClick();
        return Robolectric.buildActivity(Ad3iya.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The intent that a click on the list's row starts. */
    static Intent rowIntent(int row) {
        Ad3iya list = list();
        RecyclerView recycler = list.findViewById(R.id.contact_recycle_view_id);
        // findViewHolderForAdapterPosition gives null for a row the recycler has not laid out, and
        // this line then throws.
        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    static ActivityController<Soura_details> details(Intent rowIntent) {
        // Set before setup, which is where the screen builds its player; 65000 ms then shows as
        // "1:05".
        ShadowMediaPlayer.setMediaInfoProvider(
                source -> new ShadowMediaPlayer.MediaInfo(TRACK_MILLIS, 0));
        return Robolectric.buildActivity(Soura_details.class, rowIntent).setup();
    }

    static ActivityController<Soura_details> details(int row) {
        return details(rowIntent(row));
    }

    private AppFlow() {
    }
}
