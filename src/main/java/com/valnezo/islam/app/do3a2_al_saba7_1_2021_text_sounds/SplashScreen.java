package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import e.a.a.a.a;
import e.a.a.a.b_2;
import e.a.a.a.c_2;

public class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        b_2 config = new b_2(this);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar for the
        // splash.
        config.a.getWindow().setFlags(1024, 1024);
        config.i = MainActivity.class;
        // The next activity opens after this delay in milliseconds, scheduled only when a target
        // class is set.
        config.j = 1000;
        int backgroundColor = config.g = Color.parseColor("#1a1b29");
        config.d.setBackgroundColor(backgroundColor);
        config.h = R.drawable.splashscreen;
        config.c = (ImageView) config.f.findViewById(c_2.logo);
        config.c.setImageResource(config.h);
        if (config.i != null) {
            new Handler().postDelayed(new a(config), config.j);
        }
        setContentView(config.f);

    }
}
