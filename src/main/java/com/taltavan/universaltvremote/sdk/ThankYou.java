/*
 * Exit screen that makes interstitial and native ad calls, offers rate and exit controls, and
 * shows Common.sdkAdData as a horizontal strip of ThankAppDataAdapter rows. All wiring happens
 * once in onCreate; the screen can be left through the exit control, because the back key is
 * switched off.
 */
package com.taltavan.universaltvremote.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.universaltvremote.Common;
import com.taltavan.universaltvremote.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class ThankYou extends AppCompatActivity {
    RecyclerView recycler_view;
    TextView txt_no_internet;
    TextView exit;
    TextView rateus;
    LinearLayout rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        FrameLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        // Gets the container and banner layouts found just above, so both ids must exist in
        // activity_thankyou.
        AllCommonAds.NativeAdd(this, adsContainer, rlBanner);

        rateus = findViewById(R.id.rateus);
        rate = findViewById(R.id.rate);
        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        exit = findViewById(R.id.exit);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity and those below it in the task that share its affinity,
                // instead of going back to the previous screen.
                finishAffinity();
            }
        });
        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonClass.rateUs(ThankYou.this);
            }
        });
        // The rate layout and the rateus text lead to the same rateUs call.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonClass.rateUs(ThankYou.this);
            }
        });
        // If the list is empty, only the message shows and the strip gets no adapter.
        if (Common.sdkAdData.isEmpty()) {
            txt_no_internet.setVisibility(View.VISIBLE);
        } else {
            ThankAppDataAdapter adapter = new ThankAppDataAdapter(this, Common.sdkAdData);
            recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(adapter);
            txt_no_internet.setVisibility(View.GONE);
        }
    }

    /**
     * Because super is not called, pressing back does nothing, so the exit control is the way out.
     */
    @Override
    public void onBackPressed() {
    }
}
