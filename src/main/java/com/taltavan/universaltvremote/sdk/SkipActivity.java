/*
 * Lists the entries of Common.sdkAdData through SkipAppDataAdapter. Skip hands StartActivity and
 * the string "true" to AllAdsKeyPlace.ChangeActivityWithAds, which decides how the move happens.
 */
package com.taltavan.universaltvremote.sdk;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.universaltvremote.Common;
import com.taltavan.universaltvremote.R;
import com.taltavan.universaltvremote.StartActivity;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

/**
 * Promo screen: lists Common.sdkAdData; skip goes on to StartActivity through the SDK's navigation.
 */
public class SkipActivity extends AppCompatActivity {
    RecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        recycler_view = findViewById(R.id.recycler_view);
        // LinearLayoutManager lays the rows out vertically by default.
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Common.sdkAdData is read once, when this screen is created; later changes to that shared
        // field do not replace this adapter's list.
        recycler_view.setAdapter(new SkipAppDataAdapter(this, Common.sdkAdData));
        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllAdsKeyPlace.ChangeActivityWithAds(SkipActivity.this, StartActivity.class, "true");
            }
        });
    }
}
