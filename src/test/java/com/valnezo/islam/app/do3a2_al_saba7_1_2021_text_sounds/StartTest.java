/*
 * Starts the app under Robolectric and follows its first screens. The application must have
 * created two notification channels. The splash screen must show its background and logo and open
 * the home screen after one second. The home screen's view tree is then printed to standard output
 * by a recursive walk over its views.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start; README's start command runs it and it prints what the home screen holds. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAndSplashOpensHomeAfterItsDelay() {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("channel1"));
        assertNotNull(manager.getNotificationChannel("channel2"));

        // Only create is run, so the splash's wait is counted in looper time from here.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.parseColor("#1a1b29"), ((ColorDrawable) content.getBackground()).getColor());
        assertNotNull(((ImageView) content.findViewById(e.a.a.a.c_2.logo)).getDrawable());

        // Nothing at 999 ms and the home screen at 1000 ms pins the delay at exactly one second.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The home screen is built from the intent the splash started, as a real launch would be.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Home screen of " + home.getTitle() + ":");
        print(home.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // getResourceEntryName throws Resources.NotFoundException for an id that is not a
        // resource, such as a generated one; views without an id print no id.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Buttons and other TextView subclasses print their text too.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
