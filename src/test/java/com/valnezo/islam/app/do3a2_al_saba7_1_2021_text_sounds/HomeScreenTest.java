/*
 * Opens the home screen through AppFlow and checks where each of its four cards leads by reading
 * the next activity the click started. Card 1 opens the list, card 2 a share chooser, and cards 3
 * and 4 store pages. The farewell toast shown on destroy is then checked down to its text,
 * colours, corner and stroke.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowGradientDrawable;
import org.robolectric.shadows.ShadowToast;

/** The home screen's cards and its farewell toast. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * getNextStartedActivity returns null if the click started nothing, so a card that does
     * nothing fails the test with a NullPointerException.
     */
    private static Intent click(MainActivity home, int card) {
        home.findViewById(card).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void enterCardOpensTheList() {
        Intent next = click(AppFlow.home().get(), R.id.card1);
        assertEquals(Ad3iya.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareCardOffersTheAppAsText() {
        MainActivity home = AppFlow.home().get();
        // The share is wrapped in a chooser, and the actual send intent rides in EXTRA_INTENT.
        Intent chooser = click(home, R.id.card2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(home.getString(R.string.app_name_for_share)));
        assertTrue(text.contains(home.getString(R.string.app_info_for_share)));
        // The shared text carries the same store page that card 3 opens.
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.example.duaapp"));
    }

    @Test
    public void storeCardsOpenTheAppAndDeveloperPages() {
        MainActivity home = AppFlow.home().get();
        Intent rate = click(home, R.id.card3);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.duaapp", rate.getDataString());
        Intent other = click(home, R.id.card4);
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        // Card 3 opens the app's own store page and card 4 the developer's page, both as plain
        // VIEW intents.
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", other.getDataString());
    }

    @Test
    public void leavingHomeShowsTheStyledFarewellToast() {
        ActivityController<MainActivity> controller = AppFlow.home();
        MainActivity home = controller.get();
        // The toast appears during this teardown, so it is read only after destroy.
        controller.pause().stop().destroy();

        Toast toast = ShadowToast.getLatestToast();
        LinearLayout root = (LinearLayout) toast.getView();
        // The toast uses a custom layout, so its text is found by id inside the root LinearLayout.
        TextView text = root.findViewById(d.e.a.c_2.textview);
        assertEquals("تقبل الله أعمالكم", text.getText().toString());
        // 0xffffffff is opaque white.
        assertEquals(0xffffffff, text.getCurrentTextColor());
        GradientDrawable background = (GradientDrawable) root.getBackground();
        ShadowGradientDrawable shadow = shadowOf(background);
        assertEquals(0xff1a1b29, shadow.getLastSetColor());
        float density = home.getResources().getDisplayMetrics().density;
        // The corner is 24 dp turned into pixels by the display density, checked within half a
        // pixel.
        assertEquals(24 * density, background.getCornerRadius(), 0.5f);
        // The stroke is 2 dp rounded to whole pixels, so at density 1.5 it is 3 px.
        assertEquals(Math.round(2 * density), shadow.getStrokeWidth());
        assertEquals(0xfff9a825, shadow.getStrokeColor());
    }
}
