/*
 * Exercises the details screen's share menu: the share button toggles the text and audio choices.
 * Text goes to a messaging app only when its package is installed. Audio is copied from row 3's
 * raw track to external storage and offered through a chooser as a content URI. It needs
 * WRITE_EXTERNAL_STORAGE: with the permission the share runs at once and the copy is deleted later
 * on the main looper, and without it a dialog asks first. FileProvider's cached roots are reset
 * before each test.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/** The share menu, sharing the text and sharing the audio. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    /** FileProvider keeps each authority's roots in a static map, and each test has its own storage. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private and reached by reflection, so a FileProvider without sCache makes
        // this throw NoSuchFieldException and every test fail.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void click(Soura_details details, int button) {
        details.findViewById(button).performClick();
    }

    private static boolean shown(Soura_details details, int button) {
        return details.findViewById(button).getVisibility() == View.VISIBLE;
    }

    @Test
    public void shareButtonTogglesTheShareChoices() {
        Soura_details withSong = AppFlow.details(0).get();
        click(withSong, R.id.btn_share);
        assertTrue(shown(withSong, R.id.btn_share_text) && shown(withSong, R.id.btn_share_audio));
        click(withSong, R.id.btn_share);
        // A second click hides both choices again.
        assertFalse(shown(withSong, R.id.btn_share_text) || shown(withSong, R.id.btn_share_audio));

        // Row 0's intent with with_song turned off opens a screen with no audio to share, so only
        // the text choice appears.
        Soura_details withoutSong = AppFlow.details(AppFlow.rowIntent(0).putExtra("with_song", false)).get();
        click(withoutSong, R.id.btn_share);
        assertTrue(shown(withoutSong, R.id.btn_share_text));
        assertFalse(shown(withoutSong, R.id.btn_share_audio));
    }

    @Test
    public void shareTextSendsThePageToWhatsAppWhenInstalled() {
        Soura_details details = AppFlow.details(0).get();
        click(details, R.id.btn_share);
        click(details, R.id.btn_share_text);
        // With no messaging package installed, the screen shows this toast and starts nothing.
        assertEquals("Whatsapp Not Installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing a package by that name is enough for the package manager lookup to succeed.
        shadowOf(details.getPackageManager()).installPackage(whatsApp);
        click(details, R.id.btn_share);
        click(details, R.id.btn_share_text);
        Intent send = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        // The message goes out as a VIEW intent on the messaging app's URI scheme, with the text
        // in the text query parameter.
        assertEquals("whatsapp", send.getData().getScheme());
        String text = send.getData().getQueryParameter("text");
        assertTrue(text.startsWith("دعاء الصباح"));
        assertTrue(text.contains("بسم الله الرحمن الرحيم"));
        // The page's HTML is sent as plain text: it opens with the row title and keeps the page's
        // words without paragraph tags.
        assertFalse(text.contains("<p>"));
    }

    private static final int TRACK_3 = R.raw.file_1580701912239;

    private static File copyOfTrack3() {
        // The copy is named after the numeric resource id, not a file name.
        return new File(Environment.getExternalStorageDirectory(), "SharedAudio/" + TRACK_3 + ".mp3");
    }

    /** Checks the copy of row 3's track and the chooser that shares it. */
    private static void assertShared(Soura_details details) throws Exception {
        File copy = copyOfTrack3();
        byte[] expected;
        // The raw track's bytes are what both the copy and the shared stream must match exactly.
        try (InputStream raw = details.getResources().openRawResource(TRACK_3)) {
            expected = raw.readAllBytes();
        }
        assertArrayEquals(expected, Files.readAllBytes(copy.toPath()));

        Intent chooser = shadowOf(details).getNextStartedActivity();
        // Skips any other activities started first and stops at the chooser.
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(details).getNextStartedActivity();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/mp3", send.getType());
        // Other apps read the copy through a content URI that the share lets them read.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Without this flag the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream shared = details.getContentResolver().openInputStream(stream)) {
            // Reading through the content resolver goes through FileProvider, so this proves the
            // URI resolves to the copy.
            assertArrayEquals(expected, shared.readAllBytes());
        }
    }

    @Test
    public void shareAudioWithPermissionCopiesSharesAndLaterRemovesTheTrack() throws Exception {
        Soura_details details = AppFlow.details(3).get();
        // Granted before the click, so the share runs without a dialog.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaPlayer player = details.mediaPlayer;
        click(details, R.id.btn_share);
        click(details, R.id.btn_share_audio);
        assertShared(details);
        // Sharing audio also releases the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        File copy = copyOfTrack3();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(99));
        // At 99 s the copy still exists and one more second removes it, so the delete runs 100 s
        // after the share.
        assertTrue(copy.exists());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(copy.exists());
    }

    @Test
    public void shareAudioWithoutPermissionAsksThenSharesOnceGranted() throws Exception {
        Soura_details details = AppFlow.details(3).get();
        click(details, R.id.btn_share);
        click(details, R.id.btn_share_audio);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Without the permission the share stops at this dialog.
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // The positive button requests only the storage permission and copies nothing yet.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(details).getLastRequestedPermission().requestedPermissions);
        assertFalse(copyOfTrack3().exists());

        click(details, R.id.btn_share);
        click(details, R.id.btn_share_audio);
        // Granting between the second click and the positive tap lets that tap go ahead and share.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertShared(details);
    }
}
