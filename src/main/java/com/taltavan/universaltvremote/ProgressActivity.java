/*
 * Shows a brand's description under a circular progress bar that fills from 0 to 100 over four
 * seconds, then reveals a done marker and a next button that opens TestRemote. The brand is picked
 * by an int "position" extra that indexes the shared BrandTvList.exampleList, and the same index
 * is passed on to TestRemote. The animation and the reveal timer both run for 4000 ms, so the
 * button appears as the bar reaches 100. Ads are loaded and shown before any views are bound.
 */
package com.taltavan.universaltvremote;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class ProgressActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private CircleProgressBar mCustomProgressBar4;
    Boolean mShowUnit = true;
    LinearLayout done;
    TextView next;
    TextView textview;
    ImageView back;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);

        //----------------------------------------------------------------
        //Ads
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));

        //---------------------------------------------------------------------

        mCustomProgressBar4 = findViewById(R.id.custom_progress4);
        done = findViewById(R.id.done);
        next = findViewById(R.id.next);
        textview = findViewById(R.id.textview);
        // The launching intent must carry extras with a "position" that is a valid index into
        // BrandTvList.exampleList; Bundle.getInt returns 0 when the key is absent.
        position = getIntent().getExtras().getInt("position");
        textview.setText(BrandTvList.exampleList.get(position).getDescription());
        simulateProgress();

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Reveal the done marker and the next button once the progress animation finishes
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The no-argument Handler binds to the looper of the thread running onCreate,
                // which is the main thread, so these visibility changes run on the UI thread.
                done.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);

            }
        }, 4000);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProgressActivity.this, TestRemote.class);
                // Passing the same index lets TestRemote read the same exampleList entry this
                // screen described.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    /**
     * Animates an int from 0 to 100 over 4000 ms and writes each frame's value to the bar; with
     * the default accelerate-decelerate timing, 1000 ms gives about 14 and 2000 ms gives 50.
     */
    private void simulateProgress() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ValueAnimator.ofInt yields Integer values, so this cast unboxes the current
                // frame's progress.
                int progress = (int) animation.getAnimatedValue();
                mCustomProgressBar4.setProgress(progress);
            }
        });
        valueAnimator.setDuration(4000);
        valueAnimator.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
