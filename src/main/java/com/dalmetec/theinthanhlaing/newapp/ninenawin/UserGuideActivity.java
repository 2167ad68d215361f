/*
 * Shows the user guide screen, sets its toolbar as the action bar with an up arrow, then starts
 * Mobile Ads and loads a single banner ad.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class UserGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // adding google ad support
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The empty callback means nothing waits on initialization, so loadAd runs right after
            // initialize is called.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // This screen's banner uses the adViewOne id, not the adView id the stage details screen
        // looks up.
        AdView mAdView = findViewById(R.id.adViewOne);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
