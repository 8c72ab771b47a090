/*
 * Drives a details screen opened from a list row through AppFlow. It checks the page the screen
 * loads, the play button, the seek bar with its polling thread and time formatting. It also checks
 * the playback service's notification and three ways of leaving: back, the up button, and leaving
 * by home or the back key. Robolectric only records service starts and stops, so tests read them
 * from the application shadow and clear the record first where the next read must be the test's
 * own. One test builds the service itself from the recorded intent to inspect its foreground
 * notification.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowService;

/** The details screen of a row: text, playback, seeking, notification and leaving. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {

    private static ShadowApplication app(Soura_details details) {
        return shadowOf(details.getApplication());
    }

    /** Plays the track, with notification 2 up as the service shows it. */
    private static NotificationManager play(Soura_details details) {
        details.findViewById(R.id.btn_play).performClick();
        NotificationManager manager = details.getSystemService(NotificationManager.class);
        // The recorded service start does not run the service, so the helper posts notification 2
        // on channel2 itself, and tests that pause can check that it is cancelled.
        manager.notify(2, new Notification.Builder(details, "channel2").setSmallIcon(R.drawable.logo).build());
        return manager;
    }

    private static void assertService(Intent intent) {
        // Compares class names because the recorded intents are checked only by their component.
        assertEquals(ExampleService.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void detailsShowTheRowsTitleAndPage() throws Exception {
        Soura_details details = AppFlow.details(2).get();
        // Row 2's title, the same name the list binds for its rows.
        assertEquals("دعاء الصباح", details.getTitle().toString());
        // A URL drops tabs, as the WebView does with the row's html_key "\t1\t".
        assertEquals("file:///android_asset/page_1.html",
                shadowOf(details.webView).getLastLoadedUrl().replace("\t", ""));
        // open throws if the page is absent from the assets, so this proves the loaded URL points
        // at a real file.
        details.getAssets().open("page_1.html").close();
        assertTrue(details.webView.getSettings().supportZoom());
        assertTrue(details.webView.getSettings().getBuiltInZoomControls());
    }

    @Test
    public void playButtonPlaysTheRowsTrackThenPauses() {
        Soura_details details = AppFlow.details(3).get();
        // Clears earlier starts so the next started service read below is the one the play click
        // causes.
        app(details).clearStartedServices();
        View button = details.findViewById(R.id.btn_play);

        NotificationManager manager = play(details);
        assertTrue(details.mediaPlayer.isPlaying());
        // Row 3 plays this raw track.
        assertEquals(R.raw.file_1580701912239, shadowOf(details.mediaPlayer).getSourceResId());
        assertEquals(R.drawable.btn_pause, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals("0:00", details.currentTimeText.getText().toString());
        // The player reports TRACK_MILLIS, 65000 ms, for every track: 65 s is 1 minute 5 seconds.
        assertEquals("1:05", details.totalTimeText.getText().toString());
        Intent service = app(details).getNextStartedService();
        assertService(service);
        // The service gets the row's reciter text, the phone_key extra the list puts on row 3.
        assertEquals("الشيخ موسى الاسدي", service.getStringExtra("inputExtra"));

        // A second click pauses, swaps the icon back, cancels notification 2 and stops the
        // service.
        button.performClick();
        assertFalse(details.mediaPlayer.isPlaying());
        assertEquals(R.drawable.btn_play, shadowOf(button.getBackground()).getCreatedFromResId());
        assertNull(shadowOf(manager).getNotification(2));
        assertService(app(details).getNextStoppedService());
    }

    @Test
    public void seekBarSeeksThePlayerAndFollowsIt() throws InterruptedException {
        Soura_details details = AppFlow.details(0).get();
        SeekBar bar = details.seekBar;
        // The bar's maximum is the track length in milliseconds.
        assertEquals(AppFlow.TRACK_MILLIS, bar.getMax());

        // fromUser true stands for a drag; idling runs any work the listener posted before the
        // position is read.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 20000, true);
        shadowOf(getMainLooper()).idle();
        assertEquals(20000, details.mediaPlayer.getCurrentPosition());

        // The player moves on its own; the polling thread brings the bar and the label along.
        details.mediaPlayer.seekTo(42000);
        // Waits up to 40 rounds of 100 ms, four seconds in all, idling the main looper each round
        // so updates the thread posts reach the bar.
        for (int i = 0; i < 40 && bar.getProgress() != 42000; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(42000, bar.getProgress());
        // 42000 ms is 42 s, shown as 0:42.
        assertEquals("0:42", details.currentTimeText.getText().toString());
    }

    @Test
    public void formatTimeGivesUnwrappedMinutesAndPaddedSeconds() {
        // formatTime needs no lifecycle, so a bare instance is enough.
        Soura_details details = new Soura_details();
        assertEquals("0:00", details.formatTime(0));
        // 5999 ms is 5.999 s and shows as 0:05, because seconds are cut down, not rounded.
        assertEquals("0:05", details.formatTime(5999));
        assertEquals("1:05", details.formatTime(65000));
        assertEquals("10:59", details.formatTime(659000));
        // 3725000 ms is 3725 s, which is 62 minutes and 5 seconds; minutes are not folded into
        // hours.
        assertEquals("62:05", details.formatTime(3725000));
    }

    @Test
    public void playbackServiceShowsTheOngoingNotification() {
        Soura_details details = AppFlow.details(3).get();
        app(details).clearStartedServices();
        details.findViewById(R.id.btn_play).performClick();
        Intent start = app(details).getNextStartedService();

        // Creates and starts the service from the recorded intent with flags 0 and start id 1,
        // since Robolectric does not run it on startService.
        ShadowService service = shadowOf(
                Robolectric.buildService(ExampleService.class, start).create().startCommand(0, 1).get());
        // Id 2 is the same id the play helper posts and the pause paths cancel.
        assertEquals(2, service.getLastForegroundNotificationId());
        Notification notification = service.getLastForegroundNotification();
        assertEquals("channel2", notification.getChannelId());
        assertEquals(details.getString(R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("الشيخ موسى الاسدي",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.getLargeIcon());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Tapping the notification must return to the details screen.
        assertEquals(Soura_details.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void backPausesStopsTheServiceAndLeaves() {
        Soura_details details = AppFlow.details(0).get();
        play(details);
        // Unlike the back key sent to onKeyDown in the last test, onBackPressed pauses, stops the
        // service and finishes the screen.
        details.onBackPressed();
        assertFalse(details.mediaPlayer.isPlaying());
        assertService(app(details).getNextStoppedService());
        assertTrue(details.isFinishing());
    }

    @Test
    public void upButtonPausesCancelsTheNotificationAndStopsTheService() {
        Soura_details details = AppFlow.details(0).get();
        NotificationManager manager = play(details);
        // Clicking android.R.id.home goes through the options-item handler, which must pause,
        // cancel notification 2 and stop the service.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertFalse(details.mediaPlayer.isPlaying());
        assertNull(shadowOf(manager).getNotification(2));
        assertService(app(details).getNextStoppedService());
    }

    @Test
    public void leavingByHomeOrBackKeyStartsTheServiceAndDestroyReleasesThePlayer()
            throws InterruptedException {
        ActivityController<Soura_details> controller = AppFlow.details(0);
        Soura_details details = controller.get();
        app(details).clearStartedServices();
        // userLeaving calls onUserLeaveHint, the path a home press takes, and the screen starts
        // the service there.
        controller.userLeaving();
        assertService(app(details).getNextStartedService());
        // The record is not cleared again, so each read takes the next start in order: first the
        // one from leaving, then the one from the back key.
        details.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertService(app(details).getNextStartedService());

        MediaPlayer player = details.mediaPlayer;
        // Destroy must release the player, which Robolectric's shadow then reports as END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The polling thread ends with the player, so after its last message nothing more comes.
        Thread.sleep(1100);
        shadowOf(getMainLooper()).idle();
        // Each sleep is longer than a second: the first lets the thread post what it still had,
        // the idle runs that, and the second leaves time for anything newer before the handler is
        // checked empty.
        Thread.sleep(1100);
        assertFalse(details.handler.hasMessagesOrCallbacks());
    }
}
