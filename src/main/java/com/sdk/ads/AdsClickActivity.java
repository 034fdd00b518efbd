/*
 * Displays an ad's redirect page. onCreate inflates the layout through data binding, sets the
 * title text from the "title" extra and loads the "url" extra into the WebView; the back button
 * finishes the activity.
 */
package com.sdk.ads;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sdk.ads.databinding.ActivityAdsClickBinding;

/**
 * The redirect web screen: shows the "title" extra and loads the "url" extra, keeping links in
 * the WebView.
 */
public class AdsClickActivity extends AppCompatActivity {
    ActivityAdsClickBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads_click);
        binding.txtTitle.setText(getIntent().getStringExtra("title"));
        // A plain WebViewClient makes the WebView follow links itself rather than handing them to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
