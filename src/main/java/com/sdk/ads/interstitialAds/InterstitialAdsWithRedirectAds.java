/*
 * Shows one interstitial ad as a dialog stretched to screen size, in one of two layouts. A "semi
 * screen" layout shows an icon, gradient, title, made-up rating and either an image or a video,
 * and any other size plays a full-screen video. For video ads the constructor routes the link
 * through the shared caching proxy, and onCreate later plays the resulting proxyUrl. A countdown
 * built from the ad's skip time gates the close button and back key through the static
 * SdkCommonPlace.closeFlag. Taps on the ad areas log one "Click" event and open redirectUrl, while
 * close and back log "Close" and call the optional OnCloseListener. Callers chain
 * setOnCloseListener and setAnimationEnable before showing, and dismiss plays the exit animation
 * first when animation is enabled.
 */
package com.sdk.ads.interstitialAds;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.SdkController;
import com.sdk.ads.Shared;
import com.sdk.ads.databinding.SdkInterstitial3Binding;
import com.sdk.ads.sdkmodels.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Implements CacheListener so it can be registered with the proxy for its video link;
 * onCacheAvailable takes no action on caching progress.
 */
public class InterstitialAdsWithRedirectAds extends Dialog implements  CacheListener {
    /**
     * Assigned only when the ad content type is "Video", compared without case; otherwise it stays
     * null.
     */
    public String proxyUrl;
    /**
     * Null until onCreate inflates the layout, so fn_countdown and Show_Video_Ads_Dialog can only
     * run after that point.
     */
    SdkInterstitial3Binding binding;
    int endTime = 250;
    int videoAdsPos = 0;
    /**
     * One-shot guard shared by close, back and every click handler, so only the first of these
     * sends an event log. A close after a click, for example, logs nothing more.
     */
    boolean flag = false;
    /**
     * Remains null when skipAfter is blank; onStop cancels it when set.
     */
    CountDownTimer countDownTimer;
    public Context mContext;
    InterstitialAd interstitialAd;

    String adsType;
    String redirectUrl;
    /**
     * Defaults to false; onStart reads it for the entry animation and dismiss reads it for the
     * exit animation.
     */
    private boolean mIsShowAnim;
    /**
     * Both sets are built once in the constructor and reused on every show and dismiss;
     * listener_anim, called from onCreate, attaches the exit set's listener.
     */
    private final AnimationSet animation_IN;
    private final AnimationSet animation_OUT;
    /**
     * The window's content view, assigned as the last step of onCreate. If dismiss runs with
     * animation enabled while this is still null, startAnimation throws and the catch falls back
     * to a plain dismiss.
     */
    private View view_dialog;

    /**
     * Optional and null-checked at each use; when it is absent, close and back only log the event.
     */
    private InterstitialAdsWithRedirectAds.OnCloseListener listener_positive;

    /**
     * onAdsCloseClick comes from the close image and setOnKeyListener from a released back key,
     * and only after closeFlag is true. Neither call dismisses this dialog itself.
     */
    public interface OnCloseListener {
        void onAdsCloseClick();
        void setOnKeyListener();
    }
    /**
     * Reads the redirect type and URL once, before any view exists. For video content it also
     * fills proxyUrl here, because onCreate starts playback from it.
     */
    public InterstitialAdsWithRedirectAds(Context context, int themeResId, InterstitialAd interstitialAd) {
        super(context, themeResId);
        this.mContext = context;
        this.interstitialAd = interstitialAd;
        adsType = interstitialAd.getRedirectType();
        redirectUrl = interstitialAd.getRedirectUrl();

        if (interstitialAd.getAdContentType().equalsIgnoreCase("Video")) {
            video_Ads_Dialog(mContext, videoAdsPos);
        }
        animation_IN = animation_in_get(getContext());
        animation_OUT = animation_out_get(getContext());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and then installs the root as the content view, keeping the
        // binding for all later view access.
        setContentView((binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sdk_interstitial3, null, false)).getRoot());

        // Wires the views and starts the countdown before the window is resized. view_dialog is
        // set last, and onStart's entry animation needs it.
        Show_Video_Ads_Dialog(mContext, videoAdsPos);

        Ads_Dialog_Relize();
        listener_anim();
        view_dialog = getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * skipAfter is a count of seconds as text, and a blank value makes close available at once.
     * With "5" the timer runs (5+1)*1000 = 6000 ms with 100 ms ticks. A non-numeric value makes
     * Integer.parseInt throw.
     */
    private void fn_countdown() {
        if(!interstitialAd.getSkipAfter().trim().equalsIgnoreCase("")) {
            int skipAfter = (Integer.parseInt(interstitialAd.getSkipAfter()) + 1) * 1000;
            countDownTimer = new CountDownTimer(skipAfter, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvTimer.setText(hmsTimeFormatter(millisUntilFinished));
                    // Progress is the remaining time in tenths of a second; for example, 4300 ms
                    // left gives 43.
                    binding.progressBarCircle.setProgress((int) (millisUntilFinished / 100));
                    // The flag is static and shared, so every tick forces it back to false while
                    // this countdown runs.
                    SdkCommonPlace.closeFlag = false;
                }

                @Override
                public void onFinish() {
                    // Once time is up, the timer and ring are hidden and the close image appears,
                    // and its handler now passes the closeFlag check.
                    SdkCommonPlace.closeFlag = true;
                    binding.progressBarCircle.setVisibility(View.GONE);
                    binding.tvTimer.setVisibility(View.GONE);
                    binding.rlClose.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent));
                    binding.ImgClose.setVisibility(View.VISIBLE);
                }
            }.start();
        }else{
            // With no skip time this applies the same end state as onFinish straight away.
            SdkCommonPlace.closeFlag = true;
            binding.progressBarCircle.setVisibility(View.GONE);
            binding.tvTimer.setVisibility(View.GONE);
            binding.rlClose.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent));
            binding.ImgClose.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the seconds within the current minute as two digits; 65400 ms gives 65 - 60 = 5,
     * shown as "05". Because the countdown adds one second, a skipAfter of 5 first shows "05" and
     * ends at "00".
     */
    private String hmsTimeFormatter(long milliSeconds) {

        return String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        );
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("attach","yes");

    }

    /**
     * Spaces in the link are encoded as %20 before it is handed to the cache proxy. The result is
     * kept in this dialog's proxyUrl, which its video views play.
     */
    public void video_Ads_Dialog(Context context, int Position) {
        // Registers before asking for the proxy URL, and both calls encode spaces the same way, so
        // the listener's URL matches the one that is played.
        HttpProxyCacheServer proxy = SdkController.getProxy(context);
        proxy.registerCacheListener(this, interstitialAd.getVideoLink().replaceAll(" ","%20"));
        proxyUrl = proxy.getProxyUrl(interstitialAd.getVideoLink().replaceAll(" ","%20"));


    }

    /**
     * Needs binding, so it is called from onCreate. It starts the countdown first and then fills
     * the layout chosen by the ad size. Any size other than "semi screen" takes the full-screen
     * video branch.
     */
    public void Show_Video_Ads_Dialog(Context context, int position) {
        fn_countdown();
        if (interstitialAd.getAdSize().equalsIgnoreCase("semi screen")) {
            binding.FlSemi.setVisibility(View.VISIBLE);
            binding.FLFullVideo.setVisibility(View.GONE);
            Picasso.get().load(interstitialAd.getIconLink()).into(binding.imgLogo);

            if (interstitialAd.getAdContentType().equalsIgnoreCase("video")) {
                binding.rlVideo.setVisibility(View.VISIBLE);
                binding.FlImage.setVisibility(View.GONE);

                binding.videoView.setVideoPath(proxyUrl);
                binding.videoView.start();
                // VideoView keeps a single error listener, so the one set further down replaces
                // this lambda.
                binding.videoView.setOnErrorListener((mp, what, extra) -> {
                    Log.e("Color", "Error -> ");
                    return false;
                });

                // imgButtom1 is the end card shown over the video; its image is loaded only when
                // the link is non-empty.
                if (!interstitialAd.getImageLink().equals("")) {
                    Picasso.get().load(interstitialAd.getImageLink()).into(binding.imgButtom1);
                }

                // When playback completes, the end card fades in and stays visible.
                binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        binding.imgButtom1.setVisibility(View.VISIBLE);
                        Animation in = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                        binding.imgButtom1.startAnimation(in);
                        in.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                binding.imgButtom1.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });
                // On a playback error the end card fades in as well, and the video view is hidden
                // once the fade ends.
                binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        binding.imgButtom1.setVisibility(View.VISIBLE);
                        Animation in = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                        binding.imgButtom1.startAnimation(in);
                        in.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                binding.videoView.setVisibility(View.GONE);
                                binding.imgButtom1.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        return false;
                    }
                });

            } else {
                // Image ads show the static image in imgButtom and hide the video container.
                binding.rlVideo.setVisibility(View.GONE);
                binding.FlImage.setVisibility(View.VISIBLE);
                Picasso.get().load(interstitialAd.getImageLink()).into(binding.imgButtom);
            }

            GradientDrawable gd = new GradientDrawable();
            // Expects two comma-separated color strings, such as "#FF0000,#0000FF", which run from
            // red at top-left to blue at bottom-right. Fewer than two entries throws
            // ArrayIndexOutOfBoundsException, and an unparsable color makes Color.parseColor throw
            // IllegalArgumentException.
            String[] gradColor = interstitialAd.getGradientColorCode().split(",");
            gd.setColors(new int[]{Color.parseColor(gradColor[0]), Color.parseColor(gradColor[1])});
            gd.setOrientation(GradientDrawable.Orientation.TL_BR);
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gd.setShape(GradientDrawable.RECTANGLE);
            binding.imgGradient.setImageDrawable(gd);

            binding.imgInstall1.setColorFilter(Color.parseColor(interstitialAd.getButtonColorCode()));
            binding.txtAppName.setText(interstitialAd.getTitle());
            binding.txtAppDesc.setText(interstitialAd.getShortDesc());
            binding.txtAppName.setSelected(true);
            // nextInt(2) returns 0 or 1, so the rating is always 4.0 or 5.0 and the text reads
            // "(4.0)" or "(5.0)". It does not come from the ad data.
            float rating = new Random().nextInt(2) + 4;
            binding.ratingBar.setRating(rating);
            binding.txtRatings.setText("(" + rating + ")");
        } else {
            // The full-screen branch has no image path; it always plays proxyUrl in videoView1.
            binding.FlSemi.setVisibility(View.GONE);

            binding.FLFullVideo.setVisibility(View.VISIBLE);

            binding.videoView1.setVideoPath(proxyUrl);
            binding.videoView1.start();
            binding.videoView1.setOnErrorListener((mp, what, extra) -> {
                Log.e("Color", "Error -> ");
                return false;
            });
        }
        // Taps do nothing until closeFlag is true. The handler logs "Close" once with the watched
        // percentage and hands control to the listener.
        binding.ImgClose.setOnClickListener(v -> {
            if (SdkCommonPlace.closeFlag) {
                String AFMID = interstitialAd.getAFMID();
                String formName = interstitialAd.getFormName();
                String viewedPercentage = "0";
                if (interstitialAd.getAdContentType().equalsIgnoreCase("Video")) {
                    // Integer percentage of the video watched; e.g. 3000 ms of 12000 ms gives
                    // "25". If the duration is 0 this divides by zero, and if it is -1 the result
                    // is negative. A full-screen ad plays in videoView1.
                    VideoView videoView = interstitialAd.getAdSize().equalsIgnoreCase("semi screen") ? binding.videoView : binding.videoView1;
                    viewedPercentage = videoView.getCurrentPosition() * 100 / videoView.getDuration() + "";
                }
                String pkgname = new Shared(mContext).getPackageName();

                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(AFMID, pkgname, formName, redirectUrl, "Close", viewedPercentage);
                }

                if (listener_positive != null) {
                    listener_positive.onAdsCloseClick();
                }
            }
        });
        // Acts only on ACTION_UP, so one press is handled once even though down and up events both
        // arrive. It always returns false, so the key also reaches the dialog's own handling
        // whether or not closeFlag is set.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if(SdkCommonPlace.closeFlag) {
                        String AFMID = interstitialAd.getAFMID();
                        String formName = interstitialAd.getFormName();
                        String viewedPercentage = "0";
                        if (interstitialAd.getAdContentType().equalsIgnoreCase("Video")) {
                            VideoView videoView = interstitialAd.getAdSize().equalsIgnoreCase("semi screen") ? binding.videoView : binding.videoView1;
                            viewedPercentage = videoView.getCurrentPosition() * 100 / videoView.getDuration() + "";
                        }
                        String pkgname = new Shared(mContext).getPackageName();

                        if (!flag) {
                            flag = true;
                            SdkCommonPlace.GenerateEventLog(AFMID, pkgname, formName, redirectUrl, "Close", viewedPercentage);
                        }
                        if (listener_positive != null) {
                            listener_positive.setOnKeyListener();
                        }
                    }
                }
                return false;
            }
        });

        // A tap anywhere on the semi-screen container redirects. Type "App" fires an ACTION_VIEW
        // intent for redirectUrl; any other type goes to SdkCommonPlace.RedirectTestScreen with
        // the ad title.
        binding.FlSemi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String AFMID = interstitialAd.getAFMID();
                String formName = interstitialAd.getFormName();
                String viewedPercentage = "0";
                if (interstitialAd.getAdContentType().equalsIgnoreCase("Video")) {
                    // The percentage here is taken from videoView, the semi-screen player.
                    viewedPercentage = binding.videoView.getCurrentPosition() * 100 / binding.videoView.getDuration() + "";
                }
                String pkgname = new Shared(mContext).getPackageName();

                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(AFMID, pkgname, formName, redirectUrl, "Click", viewedPercentage);
                }
                if (adsType.equalsIgnoreCase("App")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(redirectUrl));
                    mContext.startActivity(i);
                } else {
                    SdkCommonPlace.RedirectTestScreen(redirectUrl, interstitialAd.getTitle(), mContext);
                }
            }
        });
        // Besides redirecting, a tap on the semi-screen video hides it and shows the end card, so
        // that card is what remains when the user comes back.
        binding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String AFMID = interstitialAd.getAFMID();
                String formName = interstitialAd.getFormName();
                String viewedPercentage = "0";
                if (interstitialAd.getAdContentType().equalsIgnoreCase("Video")) {
                    viewedPercentage = binding.videoView.getCurrentPosition() * 100 / binding.videoView.getDuration() + "";
                }
                String pkgname = new Shared(mContext).getPackageName();

                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(AFMID, pkgname, formName, redirectUrl, "Click", viewedPercentage);
                }
                binding.videoView.setVisibility(View.GONE);
                binding.imgButtom1.setVisibility(View.VISIBLE);


                if (adsType.equalsIgnoreCase("App")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(redirectUrl));
                    mContext.startActivity(i);
                } else {
                    SdkCommonPlace.RedirectTestScreen(redirectUrl, interstitialAd.getTitle(), mContext);
                }
            }
        });

        // Full-screen taps take the percentage from videoView1, the player used in that layout.
        binding.FLFullVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String AFMID = interstitialAd.getAFMID();
                String formName = interstitialAd.getFormName();
                String viewedPercentage = "0";
                if (interstitialAd.getAdContentType().equalsIgnoreCase("Video")) {
                    viewedPercentage = binding.videoView1.getCurrentPosition() * 100 / binding.videoView1.getDuration() + "";
                }
                String pkgname = new Shared(mContext).getPackageName();

                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(AFMID, pkgname, formName, redirectUrl, "Click", viewedPercentage);
                }
                if (adsType.equalsIgnoreCase("App")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(redirectUrl));
                    mContext.startActivity(i);
                } else {
                    SdkCommonPlace.RedirectTestScreen(redirectUrl, interstitialAd.getTitle(), mContext);
                }
            }
        });
        // The end card redirects in the same way as the other tap targets.
        binding.imgButtom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String AFMID = interstitialAd.getAFMID();
                String formName = interstitialAd.getFormName();
                String viewedPercentage = "0";
                if (interstitialAd.getAdContentType().equalsIgnoreCase("Video")) {
                    viewedPercentage = binding.videoView.getCurrentPosition() * 100 / binding.videoView.getDuration() + "";
                }
                String pkgname = new Shared(mContext).getPackageName();

                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(AFMID, pkgname, formName, redirectUrl, "Click", viewedPercentage);
                }
                if (adsType.equalsIgnoreCase("App")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(redirectUrl));
                    mContext.startActivity(i);
                } else {
                    SdkCommonPlace.RedirectTestScreen(redirectUrl,interstitialAd.getTitle(), mContext);
                }
            }
        });
    }

    //registers the callback for the close button and the back key
    public InterstitialAdsWithRedirectAds setOnCloseListener(InterstitialAdsWithRedirectAds.OnCloseListener listener_positive) {
        // Returns this so the call can be chained with setAnimationEnable before show().
        this.listener_positive = listener_positive;
        return this;
    }

    /**
     * When the exit animation ends, the real dismiss is posted to the view's queue, so it runs
     * after the animation callback has returned.
     */
    private void listener_anim() {
        animation_OUT.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view_dialog.post(new Runnable() {
                    @Override
                    public void run() {
                        callDismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Goes straight to Dialog.dismiss. The overridden dismiss would start the exit animation
     * again, so calling it here would loop.
     */
    private void callDismiss() {
        super.dismiss();
    }

    /**
     * With animation enabled, the window closes only after animation_OUT finishes; without it, it
     * closes at once.
     */
    @Override
    public void dismiss() {
        dismissWithAnimation(mIsShowAnim);
    }

    /**
     * Runs from onStart and animates the content view, which onCreate must already have found.
     */
    private void startWithAnimation(boolean isAnim) {
        if (isAnim) {
            view_dialog.startAnimation(animation_IN);
        }
    }

    private void dismissWithAnimation(boolean isAnim) {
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


    /**
     * Must be called before show() to affect the entry animation; every later dismiss also reads
     * it.
     */
    public InterstitialAdsWithRedirectAds setAnimationEnable(boolean enable) {
        mIsShowAnim = enable;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        startWithAnimation(mIsShowAnim);
    }

    /**
     * Runs when the dialog is dismissed: the countdown stops touching its views and the shared
     * close flag, and the proxy lets go of this dialog.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Pairs with the registerCacheListener call in video_Ads_Dialog.
        SdkController.getProxy(mContext).unregisterCacheListener(this);
    }

    private void Ads_Dialog_Relize() //stretch the dialog window to the full screen size
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width and height come from the display size, so the dialog covers the screen whatever
        // size its theme gives.
        lp.width = screen_size_get(getContext()).x;
        lp.height = screen_size_get(getContext()).y;
        getWindow().setAttributes(lp);
    }

    /**
     * Display.getSize reports the area available to the app, which can leave out system
     * decorations such as a navigation bar.
     */
    public Point screen_size_get(Context context) {
        Point size = new Point();
        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        w.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Entry timeline of 300 ms in total, with every scale pivoting on the view's center. The view
     * fades in over 0–90 ms and grows from 0.8 to 1.05 over 0–135 ms. It then shrinks to 0.95 over
     * 135–240 ms and settles at 1.0 over 240–300 ms.
     */
    public AnimationSet animation_in_get(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation in = new AlphaAnimation(0.0f, 1f);
        in.setDuration(90);

        ScaleAnimation so = new ScaleAnimation(0.80f, 1.05f, 0.80f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        so.setDuration(135);

        ScaleAnimation si = new ScaleAnimation(1.05f, 0.95f, 1.05f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        si.setDuration(105);
        si.setStartOffset(135);

        ScaleAnimation norm = new ScaleAnimation(0.95f, 1f, 0.95f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        norm.setDuration(60);
        norm.setStartOffset(240);

        set.addAnimation(in);
        set.addAnimation(so);
        set.addAnimation(si);
        set.addAnimation(norm);
        return set;

    }

    /**
     * Exit animation: a 150 ms fade to transparent while the view shrinks to 60% around its
     * center. Its end, through listener_anim, triggers callDismiss.
     */
    public AnimationSet animation_out_get(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(150);

        ScaleAnimation so = new ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        so.setDuration(150);

        set.addAnimation(out);
        set.addAnimation(so);
        return set;
    }


    /**
     * Receives caching progress for the registered video URL; nothing is done with it.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }
}
