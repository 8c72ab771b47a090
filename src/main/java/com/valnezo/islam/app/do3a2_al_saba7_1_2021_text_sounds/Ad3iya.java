package com.valnezo.islam.app.do3a2_al_saba7_1_2021_text_sounds;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import c.b.k.k;
import c.w.u;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import app.sura.AdLoadCallback;
import app.sura.ContactFragment;
import app.sura.SectionsPagerAdapter;
import d.d.b.a.a.f_2;

/**
 * Screen hosting the single-tab pager; it loads an interstitial and a banner ad when created.
 */
public class Ad3iya extends k {

   public ViewPager viewPager;
   public TabLayout tabLayout;
   public SectionsPagerAdapter pagerAdapter;
   public AdView adView;
   public d.d.b.a.a.c0.a interstitialAd ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad3iya);

        // start inter ad
        f_2 adRequest = new f_2(new f_2.a());

        d.d.b.a.a.c0.a.a(this,getString(R.string.inter_id), adRequest,
                new AdLoadCallback(this));


        // start banner ad

        u.C(this);


        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        // This rebinds adView to the layout's view, so the AdView built just above with its unit
        // id is dropped and only the layout's own settings apply.
        adView = (AdView) findViewById(R.id.adView2);
        f_2 adRequest1 = new f_2(new f_2.a());
        adView.a(adRequest1);



        // intialize the Mobile Ads SDK
        u.D(this, new d.d.b.a.a.a0.c_2() {
            @Override
            public void a(d.d.b.a.a.a0.b_2 initializationStatus) {
            }
        });



        tabLayout = (TabLayout) findViewById(R.id.tablayout_id);
        viewPager = (ViewPager) findViewById(R.id.viewpager_id);

        pagerAdapter = new SectionsPagerAdapter(s());
        pagerAdapter.AddFragment(new ContactFragment(), getString(R.string.app_name));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


        // set icon to tabs

        tabLayout.getTabAt(0).setIcon(R.drawable.menu_dua);


        // Zero elevation on the action bar, so it shows no shadow above the tab layout.
        x().h(0.0F);

        // start showing ad


        if (interstitialAd != null) {
            interstitialAd.c(Ad3iya.this);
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
