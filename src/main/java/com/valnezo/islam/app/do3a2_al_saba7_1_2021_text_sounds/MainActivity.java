/*
 * Acts as the start screen. onCreate requests an interstitial ad whose outcome goes to a
 * MainAdLoadCallback, loads a banner into the layout's ad view, and looks up the icon and four
 * cards. The public methods that take a View open the Ad3iya screen, a share chooser, the store
 * listing and the developer page. onDestroy reads the exampleToast style into the fields of an h
 * object, builds a custom toast view from them, and shows it with a fixed Arabic text before the
 * superclass teardown.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import d.e.a.e_2;
import d.e.a.g_2;
import d.e.a.h;

import app.sura.MainAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    public AdView mAdView;
    public InterstitialAd interstitialAd;
    public ImageView iconView;
    public CardView firstCard , secondCard , thirdCard , fourthCard;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // start inter ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs asynchronously; its result is delivered to MainAdLoadCallback, which
        // receives this activity.
        InterstitialAd.load(this,getString(R.string.inter_id), adRequest,
                new MainAdLoadCallback(this));


        // start banner ad

        MobileAds.initialize(this);


        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_id));
        mAdView = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);



        // initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });




        iconView = findViewById(R.id.icon);
        firstCard = findViewById(R.id.card1);
        secondCard = findViewById(R.id.card2);
        thirdCard = findViewById(R.id.card3);
        fourthCard = findViewById(R.id.card4);


        AnimationUtils.loadAnimation(this , R.anim.tran_in);
        AnimationUtils.loadAnimation(this , R.anim.button_in);

    }

    public void btn_enter_action(View view) {
        // Opens Ad3iya on top of this activity, which stays in the back stack.
        startActivity(new Intent(MainActivity.this, Ad3iya.class));
    }

    /**
     * The message joins the app name and description from resources, a fixed Arabic line and the
     * store address, each on its own line.
     */
    public void share_app(View view) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String sAux = "\n"+getString(R.string.app_name_for_share)+"\n";
            sAux = sAux + getString(R.string.app_info_for_share) + "\n";
            sAux = sAux + "هذا رابط تحميل التطبيق:\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=com.example.duaapp" + "\n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            // createChooser shows the picker even when a default app is set. Any exception is
            // caught and ignored, so a failed share leaves the screen unchanged.
            startActivity(Intent.createChooser(i, "choose one"));
        }
        catch (Exception most)
        { }
    }

    public void rate_app(View view) {


        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW ,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.duaapp"));
        // There is no try block here, unlike share_app: if no app handles the VIEW intent,
        // startActivity throws ActivityNotFoundException.
        startActivity(viewIntent);
    }

    public void other_app(View view) {

        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW ,
                        Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
        startActivity(viewIntent);
    }

    /**
     * Nothing checks isFinishing, so the toast is built and shown on every destroy, including
     * recreation after a configuration change such as rotation.
     */
    @Override
    public void onDestroy() {

        // build and show the styled farewell toast
        h tst = new h(MainActivity.this , "تقبل الله أعمالكم", Toast.LENGTH_SHORT, R.style.exampleToast);
        // The layout is inflated with no parent. Its root, text view and two icon views are stored
        // on tst and filled in below.
        View toastView = RelativeLayout.inflate(tst.getContext(), e_2.styleable_layout, null);
        tst.rootLayout = toastView.findViewById(d.e.a.c_2.root);
        tst.textView = toastView.findViewById(d.e.a.c_2.textview);
        tst.iconLeftView = toastView.findViewById(d.e.a.c_2.icon_left);
        tst.iconRightView = toastView.findViewById(d.e.a.c_2.icon_right);
        // Style attributes are read only for a positive style resource id; later reads of
        // styledAttributes assume it was filled whenever style is nonzero.
        if (tst.style > 0) {
            tst.styledAttributes = tst.getContext().obtainStyledAttributes(tst.style, g_2.StyleableToast);
        }
        if (tst.style != 0) {
            // Each read falls back when the style lacks the attribute: solid background to false,
            // background color to the defaultBackgroundColor resource.
            tst.solidBackground = tst.styledAttributes.getBoolean(g_2.StyleableToast_solidBackground, false);
            tst.backgroundColor = tst.styledAttributes.getColor(g_2.StyleableToast_colorBackground, ContextCompat.getColor(tst.context, d.e.a.a.defaultBackgroundColor));
            tst.cornerRadius = (int) tst.styledAttributes.getDimension(g_2.StyleableToast_cornerRadius, d.e.a.b_2.default_corner_radius);
            // The length is overwritten only when the style sets it; otherwise tst.length keeps
            // the value it already held.
            if (tst.styledAttributes.hasValue(g_2.StyleableToast_length)) {
                tst.length = tst.styledAttributes.getInt(g_2.StyleableToast_length, 0);
            }
            // Stroke values are read only on API 21 and above, and only when the style gives both
            // color and width. If either is missing, both keep their prior values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && tst.styledAttributes.hasValue(g_2.StyleableToast_strokeColor)
                    && tst.styledAttributes.hasValue(g_2.StyleableToast_strokeWidth)) {
                tst.strokeWidth = (int) tst.styledAttributes.getDimension(g_2.StyleableToast_strokeWidth, 0.0F);
                tst.strokeColor = tst.styledAttributes.getColor(g_2.StyleableToast_strokeColor, 0);
            }
        }
        // The cast assumes the inflated root's background is a GradientDrawable; any other
        // drawable type throws ClassCastException.
        GradientDrawable background = (GradientDrawable) tst.rootLayout.getBackground();
        // A radius of -1 means unset and falls back to the default radius. A color of 0 also falls
        // back to the default background color, so fully transparent cannot be chosen from the
        // style.
        background.setCornerRadius(tst.cornerRadius == -1 ? d.e.a.b_2.default_corner_radius : tst.cornerRadius);
        background.setStroke(tst.strokeWidth, tst.strokeColor);
        background.setColor(tst.backgroundColor == 0 ? ContextCompat.getColor(tst.context, d.e.a.a.defaultBackgroundColor) : tst.backgroundColor);
        int backgroundAlpha;
        if (tst.solidBackground) {
            backgroundAlpha = d.e.a.d_2.fullBackgroundAlpha;
        } else {
            backgroundAlpha = d.e.a.d_2.defaultBackgroundAlpha;
        }
        // backgroundAlpha holds an integer resource id, which is resolved here to the alpha value
        // itself.
        background.setAlpha(tst.getResources().getInteger(backgroundAlpha));
        tst.rootLayout.setBackground(background);
        if (tst.style != 0) {
            tst.iconLeft = tst.styledAttributes.getResourceId(g_2.StyleableToast_iconLeft, 0);
            tst.iconRight = tst.styledAttributes.getResourceId(g_2.StyleableToast_iconRight, 0);
        }
        // Padding changes only if at least one icon id is positive; otherwise the layout's own
        // padding stays.
        if (tst.iconLeft > 0 || tst.iconRight > 0) {
            int horizontalPadding = (int) tst.getResources().getDimension(d.e.a.b_2.toast_horizontal_padding_with_icon);
            int verticalPadding = (int) tst.getResources().getDimension(d.e.a.b_2.toast_vertical_padding);
            tst.rootLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        if (tst.iconLeft > 0) {
            tst.iconLeftView.setBackgroundResource(tst.iconLeft);
            tst.iconLeftView.setVisibility(View.VISIBLE);
        }
        if (tst.iconRight > 0) {
            tst.iconRightView.setBackgroundResource(tst.iconRight);
            tst.iconRightView.setVisibility(View.VISIBLE);
        }
        if (tst.style != 0) {
            // The text color defaults to white when the style has none, so the nonzero check below
            // applies it.
            tst.textColor = tst.styledAttributes.getColor(g_2.StyleableToast_textColor, Color.WHITE);
            tst.textBold = tst.styledAttributes.getBoolean(g_2.StyleableToast_textBold, false);
            // textSizeFromStyle records whether an explicit size was given; it then picks the unit
            // passed to setTextSize below.
            tst.textSize = tst.styledAttributes.getDimension(g_2.StyleableToast_textSize, 0.0F);
            tst.textSizeFromStyle = tst.textSize > 0.0F;
            tst.font = tst.styledAttributes.getResourceId(g_2.StyleableToast_textFont, 0);
            String fontPath = tst.styledAttributes.getString(g_2.StyleableToast_textFont);
            // A textFont given as an asset path containing fonts/ and .otf or .ttf is loaded as a
            // typeface. A font resource is kept as the id in tst.font instead.
            if (fontPath != null && fontPath.contains("fonts/") && (fontPath.contains(".otf") || fontPath.contains(".ttf"))) {
                tst.typeface = Typeface.createFromAsset(tst.context.getAssets(), fontPath);
            }
        }
        tst.textView.setText(tst.text);
        if (tst.textColor != 0) {
            tst.textView.setTextColor(tst.textColor);
        }
        // A size from the style comes from getDimension, which is already in pixels, so it is
        // passed as px. For example, 14sp on a screen at twice the base density reads as 28 and is
        // set as 28 px. Any other positive size is taken as sp.
        if (tst.textSize > 0.0F) {
            tst.textView.setTextSize(tst.textSizeFromStyle ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, tst.textSize);
        }
        // Bold with no asset typeface uses the default font family in bold. Not bold prefers the
        // asset typeface, then the font resource. Bold with an asset typeface makes that typeface
        // bold.
        if (tst.textBold && tst.typeface == null) {
            tst.textView.setTypeface(Typeface.create(tst.context.getString(d.e.a.f_2.default_font), Typeface.BOLD));
        } else if (!tst.textBold) {
            if (tst.typeface != null) {
                tst.textView.setTypeface(tst.typeface);
            } else if (tst.font > 0) {
                tst.textView.setTypeface(ResourcesCompat.getFont(tst.context, tst.font));
            }
        } else {
            tst.textView.setTypeface(Typeface.create(tst.typeface, Typeface.BOLD));
        }
        // The attributes are recycled once, after every read above; no read of styledAttributes
        // may come after this line.
        if (tst.styledAttributes != null) {
            tst.styledAttributes.recycle();
        }
        tst.toast = new Toast(tst.context);
        // Any length other than LENGTH_LONG, including a custom value read from the style, becomes
        // LENGTH_SHORT.
        tst.toast.setDuration(tst.length == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        tst.toast.setView(tst.rootLayout);
        tst.toast.show();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
