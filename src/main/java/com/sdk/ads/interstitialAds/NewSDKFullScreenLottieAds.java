/*
 * Shows one interstitial ad as a dialog filling the display, playing a Lottie animation read from
 * disk in either a semi-screen card layout or a full layout, chosen by the ad's size. onCreate
 * inflates the binding, fills the views, starts the skip countdown, sizes the window and hooks up
 * the exit animation, in that order. The countdown and the close paths share the static
 * SdkCommonPlace.closeFlag, and the close button and back key act only once it is true. The dialog
 * never dismisses itself on close; it logs the event and leaves dismissal to the attached
 * OnCloseListener, and dismiss can play an optional fade-and-shrink first.
 */
package com.sdk.ads.interstitialAds;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.RenderMode;
import com.danikula.videocache.CacheListener;
import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.Shared;
import com.sdk.ads.databinding.SdkInterstitialLottieBinding;
import com.sdk.ads.sdkmodels.InterstitialAd;
import com.sdk.ads.sdkmodels.RedirectUrlDatum;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NewSDKFullScreenLottieAds extends Dialog implements CacheListener {
    public Context mContext;
    String adsType, redirectUrl;
    private View view_dialog;
    SdkInterstitialLottieBinding binding;
    InterstitialAd interstitialAd;
    /**
     * Built in the constructor so listener_anim can attach its end hook to animation_OUT during
     * onCreate; animation_IN plays on each start when animation is enabled.
     */
    private final AnimationSet animation_IN, animation_OUT;
    /**
     * Receives close-button clicks and back-key releases; while null, those events only write the
     * event log.
     */
    private OnCloseListener listener_positive;
    public static String proxyUrl;
    /**
     * Defaults to false, so start and dismiss skip animation unless setAnimationEnable(true) is
     * called first.
     */
    private boolean mIsShowAnim;
    /**
     * Shared by the close, back and click paths, so only the first Close or Click event is logged
     * for this dialog.
     */
    boolean flag = false;
    /**
     * Stays null when the skip time is blank; onStop cancels it when set.
     */
    CountDownTimer mCountDownTimer;

    public NewSDKFullScreenLottieAds(Context context, int theme, InterstitialAd interstitialAd) {
        super(context, theme);
        this.mContext = context;
        this.interstitialAd = interstitialAd;
        // Group data looked up by the ad's group id supplies adsType, which picks the click
        // action, and the redirect target used by clicks and event logs.
        RedirectUrlDatum sdkAdsGroupData = SdkCommonPlace.getSdkAdsGroupData(context, interstitialAd.getAdGId());
        this.adsType = sdkAdsGroupData.getAdsType();
        this.redirectUrl = sdkAdsGroupData.getRedirectUrl();
        animation_IN = animation_in_get(getContext());
        animation_OUT = animation_out_get(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; every later step reads views through this binding, so it must
        // exist before Show_Video_Ads_Dialog runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sdk_interstitial_lottie, null, false);
        setContentView(binding.getRoot());
        Show_Video_Ads_Dialog();
        Ads_Dialog_Relize();
        listener_anim();
        // Looked up after setContentView so the content view exists; both the enter and the exit
        // animation run on it.
        view_dialog = getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Unlocks the close button after the ad's skip time in seconds, or at once when that time is
     * blank. Example: skipAfter "5" gives (5 + 1) × 1000 = 6000 ms, ticking every 100 ms; at 5999
     * ms left the timer reads "05" and the progress is 59, and onFinish hides both and shows
     * ImgClose.
     */
    private void fn_countdown() {
        if (!interstitialAd.getSkipAfter().trim().equalsIgnoreCase("")) {
            int time = (Integer.parseInt(interstitialAd.getSkipAfter()) + 1) * 1000;
            mCountDownTimer = new CountDownTimer(time, 100) {
                public void onTick(long millisUntilFinished) {
                    binding.tvTimer.setText(hmsTimeFormatter(millisUntilFinished));
                    binding.progressBarCircle.setProgress((int) (millisUntilFinished / 100));
                    // Set false on every tick; the flag is static, so this keeps close and back
                    // disabled while this countdown runs even if another path set it true.
                    SdkCommonPlace.closeFlag = false;
                }

                public void onFinish() {
                    SdkCommonPlace.closeFlag = true;
                    binding.progressBarCircle.setVisibility(View.GONE);
                    binding.tvTimer.setVisibility(View.GONE);
                    binding.rlClose.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    binding.ImgClose.setVisibility(View.VISIBLE);
                }
            };
            mCountDownTimer.start();
        } else {
            // A blank skip time unlocks closing at once, with the same view changes as onFinish.
            SdkCommonPlace.closeFlag = true;
            binding.progressBarCircle.setVisibility(View.GONE);
            binding.tvTimer.setVisibility(View.GONE);
            binding.rlClose.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            binding.ImgClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns only the seconds part, 0 to 59, as two digits, dropping whole minutes; 65000 ms
     * gives 65 − 60 = 5, shown as "05".
     */
    private String hmsTimeFormatter(long milliSeconds) {
        return String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        );
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("attach", "yes");
    }

    /**
     * Fills the chosen layout and wires the close, back-key and click handlers. The animation path
     * comes from the link's last segment: a link ending in /anim.zip gives asset_name "anim.zip"
     * and the file SdkCommonPlace.DialogAnim/anim/data.json. If that file does not exist, the
     * animation view is left unset and the rest still runs.
     */
    public void Show_Video_Ads_Dialog() {
        fn_countdown();

        String url = interstitialAd.getLottieLink();
        String asset_name = url.substring(url.lastIndexOf('/') + 1);
        File file = new File(SdkCommonPlace.DialogAnim + "/" +
                asset_name.replace(".zip", "") + "/data.json");
        // Only the size "semi screen", in any letter case, picks the card layout; every other
        // value picks the full layout.
        if (interstitialAd.getAdSize().equalsIgnoreCase("semi screen")) {
            binding.FlSemi.setVisibility(View.VISIBLE);
            binding.FLFullVideo.setVisibility(View.GONE);
            binding.LLCardLottie.setVisibility(View.VISIBLE);
            if (file.exists()) {
                try {
                    // Parsing runs as a LottieTask; the listener receives the composition when it
                    // is ready and loops it forever.
                    LottieTask<LottieComposition> task = LottieCompositionFactory.fromJsonInputStream(new FileInputStream(file), null);
                    binding.lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
                    task.addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition composition) {
                            binding.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                            binding.lottieAnimationView.setCacheComposition(true);
                            binding.lottieAnimationView.setComposition(composition);
                            binding.lottieAnimationView.playAnimation();
                        }
                    });
                    SdkCommonPlace.loadImageFromAsset(binding.lottieAnimationView, asset_name.replace(".zip", ""));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Picasso.get().load(interstitialAd.getIconLink()).into(binding.imgLogo);

            GradientDrawable gradientDrawable = new GradientDrawable();
            // The colour code must hold at least two comma-separated colours that Color.parseColor
            // accepts, such as "#FF0000,#0000FF"; only the first two are used, blended from
            // top-left to bottom-right.
            String[] gradientColors = interstitialAd.getGradientColorCode().split(",");
            int[] colors = {
                    Color.parseColor(gradientColors[0]),
                    Color.parseColor(gradientColors[1])
            };
            gradientDrawable.setColors(colors);
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            binding.imgGradient.setImageDrawable(gradientDrawable);
            binding.imgInstall1.setColorFilter(Color.parseColor(interstitialAd.getButtonColorCode()));

            binding.txtAppName.setText(interstitialAd.getTitle());
            binding.txtAppDesc.setText(interstitialAd.getShortDesc());
            binding.txtAppName.setSelected(true);

            Random rnd = new Random();
            // nextInt(2) yields 0 or 1, so the rating is 4.0 or 5.0 and the label reads "(4.0)" or
            // "(5.0)".
            float rating = 4 + rnd.nextInt(2);
            binding.ratingBar.setRating(rating);
            binding.txtRatings.setText("(" + rating + ")");
        } else {
            // The full layout shows only the animation; no icon, texts, gradient or rating are set
            // for it.
            binding.FlSemi.setVisibility(View.GONE);
            binding.FLFullVideo.setVisibility(View.VISIBLE);
            if (file.exists()) {
                try {
                    LottieTask<LottieComposition> task = LottieCompositionFactory.fromJsonInputStream(new FileInputStream(file), null);
                    binding.lottieAnimationView1.setRenderMode(RenderMode.HARDWARE);
                    task.addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition composition) {
                            binding.lottieAnimationView1.setRepeatCount(LottieDrawable.INFINITE);
                            binding.lottieAnimationView1.setCacheComposition(true);
                            binding.lottieAnimationView1.setComposition(composition);
                            binding.lottieAnimationView1.playAnimation();
                        }
                    });
                    SdkCommonPlace.loadImageFromAsset(binding.lottieAnimationView1, asset_name.replace(".zip", ""));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Ignored until closeFlag is true; it logs Close at most once and then leaves dismissal to
        // the listener.
        binding.ImgClose.setOnClickListener(v -> {
            if (SdkCommonPlace.closeFlag) {
                String afmid = interstitialAd.getAFMID();
                String formName = interstitialAd.getFormName();
                String skipAfter = interstitialAd.getSkipAfter();
                Shared shared = new Shared(mContext);
                String packageNam = shared.getPackageName();
                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(afmid, packageNam, formName, redirectUrl, "Close", skipAfter);
                }
                if (listener_positive != null)
                    listener_positive.onAdsCloseClick();
            }
        });

        // Once closeFlag is true, a back-key release is handled like the close button but calls
        // the listener's setOnKeyListener. Returning false leaves the event unconsumed, so the
        // dialog's own back handling still runs, which does not close a dialog that is not
        // cancelable.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking only ACTION_UP keeps one press from firing twice, once for its down and
                // once for its up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (SdkCommonPlace.closeFlag) {
                        String afmid = interstitialAd.getAFMID();
                        String formName = interstitialAd.getFormName();
                        String skipAfter = interstitialAd.getSkipAfter();
                        Shared shared = new Shared(mContext);
                        String packageNam = shared.getPackageName();
                        if (!flag) {
                            flag = true;
                            SdkCommonPlace.GenerateEventLog(afmid, packageNam, formName, redirectUrl, "Close", skipAfter);
                        }
                        if (listener_positive != null)
                            listener_positive.setOnKeyListener();
                    }
                }
                return false;
            }
        });

        // Clicks work during the countdown because closeFlag is not checked here. The listener
        // sits only on the full-layout container, which is GONE in semi-screen mode, so it never
        // fires there.
        binding.FLFullVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String afmid = interstitialAd.getAFMID();
                String formName = interstitialAd.getFormName();
                String skipAfter = interstitialAd.getSkipAfter();
                Shared shared = new Shared(mContext);
                String packageNam = shared.getPackageName();
                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(afmid, packageNam, formName, redirectUrl, "Click", skipAfter);
                }

                // adsType "App" opens redirectUrl with whichever activity handles ACTION_VIEW; any
                // other type goes to SdkCommonPlace.RedirectTestScreen with the ad title.
                if (adsType.equalsIgnoreCase("App")) {
                    Intent WebIntent = new Intent(Intent.ACTION_VIEW);
                    WebIntent.setData(Uri.parse(redirectUrl));
                    mContext.startActivity(WebIntent);
                } else {
                    SdkCommonPlace.RedirectTestScreen(redirectUrl, interstitialAd.getTitle(), mContext);
                }
            }
        });
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
    }

    public interface OnCloseListener {
        void onAdsCloseClick();

        void setOnKeyListener();
    }

    /**
     * Returns this for chaining and replaces any earlier listener.
     */
    public NewSDKFullScreenLottieAds setOnCloseListener(OnCloseListener listener) {
        this.listener_positive = listener;
        return this;
    }

    /**
     * Attaches the end hook to animation_OUT; it must run before any animated dismiss, or the exit
     * animation would finish without closing the dialog.
     */
    private void listener_anim() {
        animation_OUT.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers the real dismissal to a later message on the view's queue, after
                // the animation callback returns, rather than closing the window from inside it.
                view_dialog.post(new Runnable() {
                    @Override
                    public void run() {
                        callDismiss();
                    }
                });
            }
        });
    }

    /**
     * Calls Dialog.dismiss directly; going through the override would start the exit animation
     * again and the dialog would never close.
     */
    private void callDismiss() {
        super.dismiss();
    }

    /**
     * Sends every dismissal, including those made by the caller's listener, through the optional
     * exit animation.
     */
    @Override
    public void dismiss() {
        dismissWithAnimation(mIsShowAnim);
    }

    private void startWithAnimation(boolean isAnim) {
        if (isAnim) {
            view_dialog.startAnimation(animation_IN);
        }
    }

    private void dismissWithAnimation(boolean isAnim) {
        // With animation on, the window closes only when animation_OUT ends; if starting it
        // throws, the dialog closes at once.
        if (isAnim) {
            try {
                view_dialog.startAnimation(animation_OUT);
            } catch (Exception e) {
                super.dismiss();
            }

        } else {
            super.dismiss();
        }
    }

    public NewSDKFullScreenLottieAds setAnimationEnable(boolean enable) {
        mIsShowAnim = enable;
        return this;
    }

    /**
     * Runs when the dialog is dismissed, so the countdown stops touching its views and the shared
     * close flag.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate has set view_dialog, so the enter animation has a view to
        // play on.
        startWithAnimation(mIsShowAnim);
    }

    /**
     * Sizes the window to the default display's size in pixels, which is queried once for each
     * dimension.
     */
    private void Ads_Dialog_Relize() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = screen_size_get(getContext()).x;
        params.height = screen_size_get(getContext()).y;
        getWindow().setAttributes(params);
    }

    /**
     * Display.getSize reports the area available to apps, which can leave out system decoration
     * such as the navigation bar.
     */
    public Point screen_size_get(Context context) {
        Point size = new Point();
        WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display dis = windowmanager.getDefaultDisplay();
        dis.getSize(size);

        return size;
    }

    /**
     * Builds a 300 ms pop-in: a 90 ms fade-in runs alongside three scale steps about the view's
     * centre, staged by start offsets at 0–135, 135–240 and 240–300 ms and going 0.80→1.05,
     * 1.05→0.95 and 0.95→1.0. The set combines every child's transform at each moment.
     */
    public AnimationSet animation_in_get(Context context) {

        AnimationSet animSet = new AnimationSet(context, null);

        AlphaAnimation alphaAnim;
        ScaleAnimation scaleAnim;

        alphaAnim = new AlphaAnimation(0.0f, 1.0f);
        alphaAnim.setDuration(90);

        scaleAnim = new ScaleAnimation(0.80f, 1.05f, 0.80f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(135);


        ScaleAnimation scaleAnim1;

        scaleAnim1 = new ScaleAnimation(1.05f, 0.95f, 1.05f, 0.95f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim1.setDuration(105);
        scaleAnim1.setStartOffset(135);

        ScaleAnimation scaleAnim2;

        scaleAnim2 = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim2.setDuration(60);
        scaleAnim2.setStartOffset(240);

        animSet.addAnimation(alphaAnim);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(scaleAnim1);
        animSet.addAnimation(scaleAnim2);

        return animSet;
    }

    /**
     * Builds a 150 ms exit that fades to transparent while shrinking to 60% about the centre; when
     * it ends, listener_anim triggers the real dismissal.
     */
    public AnimationSet animation_out_get(Context context) {

        AnimationSet animSet = new AnimationSet(context, null);

        AlphaAnimation alphaAnim;
        ScaleAnimation scaleAnim;

        alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        alphaAnim.setDuration(150);

        scaleAnim = new ScaleAnimation(1.0f, 0.60f, 1.0f, 0.60f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(150);


        animSet.addAnimation(alphaAnim);
        animSet.addAnimation(scaleAnim);

        return animSet;
    }
}
