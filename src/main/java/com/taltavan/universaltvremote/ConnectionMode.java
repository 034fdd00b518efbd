/*
 * Screen shown after a brand is tapped. It reads the "position" extra, shows that brand's name
 * from BrandTvList.exampleList and pre-selects the second radio button. Next passes the same
 * position on to ProgressActivity, so the index has to stay valid against that shared list.
 */
package com.taltavan.universaltvremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class ConnectionMode extends AppCompatActivity {
    public int position  ;
    TextView next;
    TextView textview;
    RadioButton radioButton2;
    ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_mode);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        textview = findViewById(R.id.textview);
        next = findViewById(R.id.next);
        radioButton2 = findViewById(R.id.radioButton2);

        // Throws if there are no extras or the index is outside BrandTvList's current list; a
        // missing key gives 0, which is the first brand.
        position = getIntent().getExtras().getInt("position");
        textview.setText(BrandTvList.exampleList.get(position).getDescription());
        // The second option is selected on every open, and nothing here reads which option the
        // user picks.
        radioButton2.setChecked(true);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ConnectionMode.this,ProgressActivity.class);
                // ProgressActivity receives the index, not the brand name.
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
