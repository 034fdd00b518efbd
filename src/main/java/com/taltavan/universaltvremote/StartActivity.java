/*
 * Shows the start screen after asking the ad SDK to load interstitials and to show one on
 * creation. The start button opens MainActivity, more apps opens SkipMoreApp, and Back opens
 * ThankYou.
 */
package com.taltavan.universaltvremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.taltavan.universaltvremote.sdk.SkipMoreApp;
import com.taltavan.universaltvremote.sdk.ThankYou;

/**
 * Start screen: start opens the home screen, more apps the promoted apps, Back the exit screen.
 */
public class StartActivity extends AppCompatActivity {
    TextView start;
    TextView moreApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The load call runs before the show call in the same onCreate; what each one does is
        // decided inside AllAdsKeyPlace.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        start = findViewById(R.id.start);
        moreApps = findViewById(R.id.moreApps);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a new MainActivity, and this screen stays on the back stack.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, SkipMoreApp.class));
            }
        });
    }

    /**
     * super is not called, so Back does not finish this screen; ThankYou is started on top of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(StartActivity.this, ThankYou.class));
    }
}
