/*
 * Shows the saved stage schedule. onCreate binds the toolbar and five text views, then loadData
 * reads the start and end dates stored in the "NineNawin" preferences and passes the start date to
 * CalculateUtils, which fills the stage, beat-count and day views. A banner ad is requested last.
 */
package com.dalmetec.theinthanhlaing.newapp.ninenawin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalmetec.theinthanhlaing.newapp.ninenawin.utils.CalculateUtils;

public class StageDetailsActivity extends AppCompatActivity {
    private TextView tvReleaseStage, tvStartDate, tvEndDate;
    private TextView tvReleaseDay, tvReleaseBeatCount;
    /**
     * Created anew on each loadData call and used only there.
     */
    private CalculateUtils utils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Never null here, because setSupportActionBar ran on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvReleaseStage = findViewById(R.id.tv_release_stage);
        tvStartDate = findViewById(R.id.tv_start_day);
        tvEndDate = findViewById(R.id.tv_end_day);
        tvReleaseDay = findViewById(R.id.tv_release_day);
        tvReleaseBeatCount = findViewById(R.id.tv_release_beat);
        // loadData writes into the views just bound, so it has to come after every findViewById
        // above.
        loadData();
        // adding google ad support
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing waits for this callback; the ad request below is sent straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private void loadData(){
        SharedPreferences pref = getSharedPreferences("NineNawin", Context.MODE_APPEND);
        // Both dates default to an empty string when nothing has been saved, and that empty value
        // goes unchanged to the views and to the calculations.
        String startDateData = pref.getString("startDate", "");
        String endDateData = pref.getString("endDate", "");
        utils = new CalculateUtils();

        tvStartDate.setText(startDateData);
        tvEndDate.setText(endDateData);
        // All three results come from the start date alone; the stored end date is only displayed.
        utils.calculateStage(startDateData, tvReleaseStage);
        utils.calculateBeat(startDateData, tvReleaseBeatCount);
        utils.calculateDay(startDateData, tvReleaseDay);
    }
}
