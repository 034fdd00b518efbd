/*
 * Shows one house interstitial as a full-screen dialog and tells onBackAdsClose how it ended. It
 * copies the stored interstitial list, calls onNoDataFound and stops if the copy is empty, and
 * otherwise takes the first entry. When interstitialMaster is "on", in any case, it shuffles the
 * copy first, so each call may show a different ad. A tap on the image or the button logs a Click
 * event at most once per instance but redirects every time; the close control and a released Back
 * key both dismiss the dialog and call onAdsClose.
 */
package com.sdk.ads.backPressed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.Shared;
import com.sdk.ads.databinding.SdkBackInterstitialBinding;
import com.sdk.ads.sdkmodels.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the first house interstitial (shuffled when the master switch is "on") in a full-screen
 * dialog; its close control and the Back key dismiss it and call onAdsClose().
 */
public class ShowBackPressedAds {
    onBackAdsClose adsListener;
    /**
     * Limits the Click log to once per instance however often the ad is tapped; it is never reset.
     */
    boolean flag = false;

    public ShowBackPressedAds(Context context, onBackAdsClose adsListener) {
        this.adsListener = adsListener;
    }

    public void ShowBackInterstitialAd(Context context) {
        // Copied into an ArrayList so the shuffle reorders a mutable list of its own.
        ArrayList<InterstitialAd> interstitialAds = new ArrayList<>(SdkCommonPlace.getSdkAdsData(context).getInterstitialAds());
        if (interstitialAds.size() == 0) {
            adsListener.onNoDataFound();
            return;
        }
        // Parses the stored JSON a second time. getInterstitialMaster must not be null.
        if (SdkCommonPlace.getSdkAdsData(context).getInterstitialMaster().equalsIgnoreCase("on"))
            Collections.shuffle(interstitialAds);
        InterstitialAd ad = interstitialAds.get(0);

        Dialog dialog = new Dialog(context, R.style.interstitial_full_screen_theme);
        SdkBackInterstitialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_back_interstitial, null, false);
        dialog.setContentView(binding.getRoot());
        // Only an empty string skips the image, so getImageLink must not be null.
        if (!ad.getImageLink().equals("")) {
            Picasso.get().load(ad.getImageLink()).into(binding.imgAd);
        }
        binding.txtTitle.setText(ad.getTitle());
        binding.btnInstall.setText(ad.getCtaButtonText());

        View.OnClickListener onAdClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(ad.getAFMID(), new Shared(context).getPackageName(), ad.getFormName(), ad.getRedirectUrl(), "Click", "0");
                }
                SdkCommonPlace.OpenRedirect(ad.getRedirectType(), ad.getRedirectUrl(), ad.getTitle(), context);
            }
        };
        binding.imgAd.setOnClickListener(onAdClick);
        binding.btnInstall.setOnClickListener(onAdClick);
        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                adsListener.onAdsClose();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Dismisses only when the Back key is released, but the return value consumes both
                // the press and the release, so the screen under the dialog sees neither.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    adsListener.onAdsClose();
                }
                // Any other key returns false and is handled normally.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        dialog.show();
    }
}
