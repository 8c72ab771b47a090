/*
 * Shows a full-screen splash in the color #1a1b29 with the splashscreen drawable as its logo, and
 * names MainActivity as the target in a b_2 config that a delayed a is built from.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import e.a.a.a.a;
import e.a.a.a.b_2;
import e.a.a.a.c_2;

public class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        b_2 config = new b_2(this);
        // Full screen hides the status bar for the splash.
        config.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        config.targetActivity = MainActivity.class;
        config.splashTimeOut = 1000;
        config.backgroundColor = Color.parseColor("#1a1b29");
        config.backgroundView.setBackgroundColor(config.backgroundColor);
        config.logo = R.drawable.splashscreen;
        config.logoView = config.splashView.findViewById(c_2.logo);
        config.logoView.setImageResource(config.logo);
        // targetActivity is set just above, so the post always happens; splashTimeOut is the 1000
        // ms delay handed to postDelayed.
        if (config.targetActivity != null) {
            new Handler().postDelayed(new a(config), config.splashTimeOut);
        }
        // The content view is the config's splashView, whose logo view was looked up and given its
        // image above.
        setContentView(config.splashView);

    }
}
