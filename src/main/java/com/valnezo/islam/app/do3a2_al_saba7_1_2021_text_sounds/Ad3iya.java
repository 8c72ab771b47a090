/*
 * Hosts a one-tab screen and its ads. onCreate requests an interstitial ad, whose result goes to
 * an AdLoadCallback given this activity. It loads a banner into the layout's ad view and fills a
 * SectionsPagerAdapter with one ContactFragment titled with the app name, then binds the TabLayout
 * to the pager. Last, it shows interstitialAd if the field is non-null and logs otherwise. The
 * load is asynchronous, so that check sees only what the field holds while onCreate runs.
 */
package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import app.sura.AdLoadCallback;
import app.sura.ContactFragment;
import app.sura.SectionsPagerAdapter;

public class Ad3iya extends AppCompatActivity {

   public ViewPager viewPager;
   public TabLayout tabLayout;
   public SectionsPagerAdapter pagerAdapter;
   public AdView adView;
   /**
    * Public and never assigned inside this class, so the show check at the end of onCreate depends
    * on whatever sets it from outside.
    */
   public InterstitialAd interstitialAd ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad3iya);

        // start inter ad
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,getString(R.string.inter_id), adRequest,
                new AdLoadCallback(this));


        // start banner ad

        MobileAds.initialize(this);


        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adView = findViewById(R.id.adView2);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);



        // initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        tabLayout = findViewById(R.id.tablayout_id);
        viewPager = findViewById(R.id.viewpager_id);

        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The adapter holds exactly one page, so setupWithViewPager below creates a single tab at
        // index 0.
        pagerAdapter.AddFragment(new ContactFragment(), getString(R.string.app_name));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


        // set icon to tabs

        tabLayout.getTabAt(0).setIcon(R.drawable.menu_dua);


        // getSupportActionBar returns null when the theme has no action bar, which would make this
        // line throw.
        getSupportActionBar().setElevation(0.0F);

        // start showing ad


        if (interstitialAd != null) {
            interstitialAd.show(Ad3iya.this);
        } else {

            Log.i("TAG", "Ad did not load");
        }
        



    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


}
