/*
 * Shows the shared Common.sdkAdData list in a one-column grid, or a message when that list is
 * empty. onCreate makes the two interstitial calls first, then finds the views, then takes one
 * branch; nothing refreshes the screen afterwards.
 */
package com.taltavan.universaltvremote.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.universaltvremote.Common;
import com.taltavan.universaltvremote.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

public class SkipMoreApp extends AppCompatActivity {
    RecyclerView recycler_view;
    TextView txt_no_internet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        AllAdsKeyPlace.LoadInterstitialAds(this);

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        // sdkAdData must be non-null here; when it is empty, the grid is left without an adapter.
        if (Common.sdkAdData.isEmpty()) {
            txt_no_internet.setVisibility(View.VISIBLE);
        } else {
            ExitAppDataAdapter adapter = new ExitAppDataAdapter(this, Common.sdkAdData);
            // A span count of 1 lays the grid out as a single vertical column of rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
            recycler_view.setLayoutManager(gridLayoutManager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(adapter);
            txt_no_internet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
