/*
 * Shows one InterstitialAd full screen and holds back the close button until a countdown ends.
 * onCreate plays the video through the SDK proxy or loads the image through Picasso, starts
 * fn_countdown, and wires the close button, the Back key and taps on the ad area. The countdown
 * keeps SdkCommonPlace.closeFlag false until showClose sets it, and close and Back reach the
 * OnCloseListener only after that. logEvent records at most one event per dialog.
 */
package com.sdk.ads.interstitialAds;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.SdkController;
import com.sdk.ads.Shared;
import com.sdk.ads.databinding.SdkInterstitialBinding;
import com.sdk.ads.sdkmodels.InterstitialAd;
import com.squareup.picasso.Picasso;

/**
 * Full-screen house interstitial (form "Interstitial_1"): the ad's image or video, a skip
 * countdown, and the close button once SdkCommonPlace.closeFlag is set.
 */
public class NewSDKFullScreenAds extends Dialog {
    public Context mContext;
    /**
     * Read in onCreate and logEvent with no null checks, so the ad, its content type and its
     * skip-after value must all be non-null.
     */
    InterstitialAd interstitialAd;
    SdkInterstitialBinding binding;
    private OnCloseListener listener_positive;
    /**
     * Read only in onStart, so setAnimationEnable must run before show() to animate the entry.
     */
    private boolean mIsShowAnim;
    boolean flag = false;
    CountDownTimer countDownTimer;

    /**
     * Both callbacks fire only while closeFlag is true: onAdsCloseClick from the close button, and
     * setOnKeyListener from a release of the Back key.
     */
    public interface OnCloseListener {
        void onAdsCloseClick();

        void setOnKeyListener();
    }

    public NewSDKFullScreenAds(Context context, int theme, InterstitialAd interstitialAd) {
        super(context, theme);
        this.mContext = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then the window is stretched to match its parent, because a
        // dialog window otherwise sizes to its content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sdk_interstitial, null, false);
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The comparison ignores case, so "VIDEO" or "video" plays the clip; any other value loads
        // the image instead.
        if (interstitialAd.getAdContentType().equalsIgnoreCase("Video")) {
            binding.imgAd.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
            // The link goes through the SDK proxy, and the player receives the URL that the proxy
            // returns for it.
            binding.videoView.setVideoPath(SdkController.getProxy(mContext).getProxyUrl(interstitialAd.getVideoLink()));
            binding.videoView.start();
        } else {
            Picasso.get().load(interstitialAd.getImageLink()).into(binding.imgAd);
        }
        fn_countdown();

        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closeFlag is static on SdkCommonPlace, so it is shared with every other screen
                // that reads or writes it.
                if (SdkCommonPlace.closeFlag) {
                    // The event is logged before the listener runs; if a tap was logged first,
                    // this Close is not recorded.
                    logEvent("Close");
                    if (listener_positive != null)
                        listener_positive.onAdsCloseClick();
                }
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of Back counts, so one press notifies once rather than on both
                // down and up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && SdkCommonPlace.closeFlag) {
                    logEvent("Close");
                    if (listener_positive != null)
                        listener_positive.setOnKeyListener();
                }
                // Returning false leaves the key unconsumed, so the Dialog's own key handling
                // still runs.
                return false;
            }
        });
        binding.FLFullVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap redirects, but only the first tap or close in the dialog is logged.
                logEvent("Click");
                SdkCommonPlace.OpenRedirect(interstitialAd.getRedirectType(), interstitialAd.getRedirectUrl(), interstitialAd.getTitle(), mContext);
            }
        });
    }

    /**
     * Like the siblings, close flag false while counting down from skip_after (plus one second),
     * then true with the close button shown; an empty skip_after shows it at once.
     */
    private void fn_countdown() {
        // A value that is blank after trimming means no delay: close is shown at once and
        // countDownTimer stays null.
        if (interstitialAd.getSkipAfter().trim().equals("")) {
            showClose();
            return;
        }
        // Adds one second, so skip_after "5" gives 6000 ms; a value that is not an integer throws
        // NumberFormatException here.
        int time = (Integer.parseInt(interstitialAd.getSkipAfter().trim()) + 1) * 1000;
        // Progress is counted in 100 ms units, so 6000 ms gives a max of 60, which onTick lowers
        // toward 0.
        binding.progressBarCircle.setMax(time / 100);
        // onTick clears the flag again every 100 ms, so if another screen sets it during the
        // countdown, close stays locked here.
        SdkCommonPlace.closeFlag = false;
        countDownTimer = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds wrap at 60: with 71 seconds left the label reads 11.
                binding.tvTimer.setText(String.format("%02d", millisUntilFinished / 1000 % 60));
                binding.progressBarCircle.setProgress((int) (millisUntilFinished / 100));
                SdkCommonPlace.closeFlag = false;
            }

            @Override
            public void onFinish() {
                showClose();
            }
        }.start();
    }

    private void showClose() {
        SdkCommonPlace.closeFlag = true;
        binding.progressBarCircle.setVisibility(View.GONE);
        binding.tvTimer.setVisibility(View.GONE);
        binding.ImgClose.setVisibility(View.VISIBLE);
    }

    /**
     * One event per dialog: the first click or close is logged, later ones are not.
     */
    private void logEvent(String action) {
        if (!flag) {
            flag = true;
            // Sends the ad's id, the host package from Shared, the form name, the redirect URL and
            // the action.
            SdkCommonPlace.GenerateEventLog(interstitialAd.getAFMID(), new Shared(mContext).getPackageName(), interstitialAd.getFormName(), interstitialAd.getRedirectUrl(), action, "0");
        }
    }

    /**
     * Returns this for chaining; with no listener set, close and Back are still logged but notify
     * nobody.
     */
    public NewSDKFullScreenAds setOnCloseListener(OnCloseListener listener) {
        this.listener_positive = listener;
        return this;
    }

    public NewSDKFullScreenAds setAnimationEnable(boolean enable) {
        mIsShowAnim = enable;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mIsShowAnim) {
            binding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
        }
    }

    /** Runs when the dialog is dismissed, so the countdown stops touching the shared close flag. */
    @Override
    protected void onStop() {
        super.onStop();
        // Null when skip_after was blank, because no timer was created then.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
