/*
 * Builds house-ad views and dialogs from ads data that SdkCommonPlace.getSdkAdsData decodes from
 * Shared on every call, so each method sees the latest saved data, or a freshly constructed
 * SdkAdsData when nothing is stored. LoadAds warms caches before anything is shown: images through
 * Picasso's fetch, and Lottie zips downloaded and unpacked on a background thread. The view
 * builders inflate a data-binding layout, fill it through fill and loadImage, and wire clicks to
 * clickAndRedirect, which logs a Click event and then opens the redirect.
 * ShowInterstitialAdsOnBack delegates to ShowBackPressedAds and finishes the activity whichever
 * way that ends.
 */
package com.sdk.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.backPressed.ShowBackPressedAds;
import com.sdk.ads.backPressed.onBackAdsClose;
import com.sdk.ads.databinding.SdkBannerAdViewBinding;
import com.sdk.ads.databinding.SdkNativeAdViewBinding;
import com.sdk.ads.databinding.SdkNativeBannerAdViewBinding;
import com.sdk.ads.databinding.SdkNativeDialogAdViewBinding;
import com.sdk.ads.databinding.SdkProductNativeAdViewAdapterBinding;
import com.sdk.ads.databinding.SdkProductNativeAdViewBinding;
import com.sdk.ads.sdkmodels.DialogueAd;
import com.sdk.ads.sdkmodels.InterstitialAd;
import com.sdk.ads.sdkmodels.RedirectUrlDatum;
import com.sdk.ads.sdkmodels.SdkAdsData;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The SDK's own house ads: preloads their media and builds the native, banner, product and
 * dialog placements from the stored house-ads data. Where there is no entry, the views are the
 * default "Ad" containers and the dialog is not shown.
 */
public class SdkAllAdsClass {

    /**
     * For each interstitial it preloads the icon, video, Lottie zip and main image; for each
     * dialogue ad it preloads the dialog image, video and Lottie zip. Nothing is shown here.
     */
    public void LoadAds(Activity activity) {
        SdkAdsData sdkAdsData = SdkCommonPlace.getSdkAdsData(activity);
        for (InterstitialAd ad : sdkAdsData.getInterstitialAds()) {
            preload(activity, ad.getIconLink(), ad.getVideoLink(), ad.getLottieLink());
            // The main image goes through a second preload call with no video or Lottie link, so
            // only Picasso's fetch runs for it.
            preload(activity, ad.getImageLink(), null, null);
        }
        for (DialogueAd ad : sdkAdsData.getDialogueAds()) {
            preload(activity, ad.getDialogImageLink(), ad.getVideoLink(), ad.getLottieZipLink());
        }
    }

    /**
     * The activity is finished both when the ad is closed and when there is no interstitial data,
     * so calling this ends the activity either way.
     */
    public void ShowInterstitialAdsOnBack(Activity activity) {
        new ShowBackPressedAds(activity, new onBackAdsClose() {
            @Override
            public void onAdsClose() {
                activity.finish();
            }

            @Override
            public void onNoDataFound() {
                activity.finish();
            }
        }).ShowBackInterstitialAd(activity);
    }

    /**
     * Same as NativeAdd(context, 0), which is the first interstitial.
     */
    public View NativeAdd(Context context) {
        return NativeAdd(context, 0);
    }

    /**
     * position picks the ad by wrapping around the list: with 3 ads, position 4 gives 4 % 3 = 1,
     * the second ad. position must be non-negative, because Java's % keeps the sign and get throws
     * on a negative index.
     */
    public View NativeAdd(Context context, int position) {
        List<InterstitialAd> ads = SdkCommonPlace.getSdkAdsData(context).getInterstitialAds();
        // With no interstitials the default container layout is returned in place of an ad, so the
        // caller still gets a View to add.
        if (ads.size() == 0) {
            return defaultView(context, R.layout.sdk_default_ads_container);
        }
        InterstitialAd ad = ads.get(position % ads.size());
        // Inflated without a parent; the caller attaches the returned root to its own container.
        SdkNativeAdViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_native_ad_view, null, false);
        fill(context, ad, binding.getRoot(), binding.imgIcon, binding.txtTitle, binding.btnInstall);
        binding.txtDesc.setText(ad.getShortDesc());
        // Only this native layout also shows the ad's main image; the banner variants leave it
        // out.
        loadImage(ad.getImageLink(), binding.imgBanner);
        return binding.getRoot();
    }

    /**
     * Always uses the first interstitial, unlike NativeAdd, which takes a position. When the list
     * is empty it falls back to the second default container.
     */
    public View NativeAddBanner(Context context) {
        List<InterstitialAd> ads = SdkCommonPlace.getSdkAdsData(context).getInterstitialAds();
        if (ads.size() == 0) {
            return defaultView(context, R.layout.sdk_default_ads_container1);
        }
        SdkNativeBannerAdViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_native_banner_ad_view, null, false);
        fill(context, ads.get(0), binding.getRoot(), binding.imgIcon, binding.txtTitle, binding.btnInstall);
        binding.txtDesc.setText(ads.get(0).getShortDesc());
        return binding.getRoot();
    }

    /**
     * Works like NativeAddBanner but without the description text.
     */
    public View BannerAddView(Context context) {
        List<InterstitialAd> ads = SdkCommonPlace.getSdkAdsData(context).getInterstitialAds();
        if (ads.size() == 0) {
            return defaultView(context, R.layout.sdk_default_ads_container1);
        }
        SdkBannerAdViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_banner_ad_view, null, false);
        fill(context, ads.get(0), binding.getRoot(), binding.imgIcon, binding.txtTitle, binding.btnInstall);
        return binding.getRoot();
    }

    /**
     * Shows every interstitial in one horizontally scrolling row, one item per ad, through
     * ProductAdapter.
     */
    public View ProductNativeAdsView(Context context) {
        List<InterstitialAd> ads = SdkCommonPlace.getSdkAdsData(context).getInterstitialAds();
        if (ads.size() == 0) {
            return defaultView(context, R.layout.sdk_default_ads_container);
        }
        SdkProductNativeAdViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_product_native_ad_view, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new ProductAdapter(context, ads));
        return binding.getRoot();
    }

    /**
     * Shows the dialogue ad at position modulo the list size, and does nothing when there are no
     * dialogue ads. The redirect URL and type come from the RedirectUrlDatum whose group id
     * matches the ad's, not from the ad itself.
     */
    public void DialogAddView(Context context, int position) {
        List<DialogueAd> ads = SdkCommonPlace.getSdkAdsData(context).getDialogueAds();
        if (ads.size() == 0) {
            return;
        }
        DialogueAd ad = ads.get(position % ads.size());
        // getSdkAdsGroupData returns null when no redirect entry matches; group is only read
        // inside the tap handler.
        RedirectUrlDatum group = SdkCommonPlace.getSdkAdsGroupData(context, ad.getAdGId());
        Dialog dialog = new Dialog(context, R.style.SDKTheme_Dialog);
        SdkNativeDialogAdViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_native_dialog_ad_view, null, false);
        dialog.setContentView(binding.getRoot());
        // A content type of "Video", in any case, hides the image and plays the video through the
        // caching proxy; any other type loads the dialog image.
        if (ad.getAdContentType().equalsIgnoreCase("Video")) {
            binding.imgAd.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
            // getProxyUrl maps the remote link to a URL served by the local cache proxy, so
            // playback goes through and fills that cache.
            binding.videoView.setVideoPath(SdkController.getProxy(context).getProxyUrl(ad.getVideoLink()));
            binding.videoView.start();
        } else {
            loadImage(ad.getDialogImageLink(), binding.imgAd);
        }
        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.flAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form name is passed twice: once as the logged form name and once as the
                // title of the redirect screen.
                clickAndRedirect(context, ad.getAFMID(), ad.getFormName(), group.getRedirectUrl(), group.getAdsType(), ad.getFormName());
            }
        });
        // Each call creates and shows a new dialog.
        dialog.show();
    }

    /**
     * Logs one "Click" event, then opens the redirect: ACTION_VIEW for type "App", else the SDK's
     * redirect web screen.
     */
    private static void clickAndRedirect(Context context, String AFMID, String formName, String redirectUrl, String adsType, String title) {
        // The log request is only enqueued, so the redirect that follows does not wait for it.
        SdkCommonPlace.GenerateEventLog(AFMID, new Shared(context).getPackageName(), formName, redirectUrl, "Click", "0");
        SdkCommonPlace.OpenRedirect(adsType, redirectUrl, title, context);
    }

    /**
     * Icon, title and call-to-action (tinted with the ad's button colour) of a house interstitial;
     * a tap on the view or its call-to-action logs and redirects.
     */
    private static void fill(Context context, InterstitialAd ad, View root, ImageView icon, TextView title, TextView cta) {
        loadImage(ad.getIconLink(), icon);
        title.setText(ad.getTitle());
        cta.setText(ad.getCtaButtonText());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse. A null or empty code keeps the
        // layout's tint.
        if (!TextUtils.isEmpty(ad.getButtonColorCode())) {
            cta.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ad.getButtonColorCode())));
        }
        // One listener is shared by the whole view and the button, so a tap on either logs a Click
        // and redirects, every time.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAndRedirect(context, ad.getAFMID(), ad.getFormName(), ad.getRedirectUrl(), ad.getRedirectType(), ad.getTitle());
            }
        };
        root.setOnClickListener(onClick);
        cta.setOnClickListener(onClick);
    }

    /**
     * Null or empty links are skipped, so the ImageView keeps whatever the layout gave it.
     */
    private static void loadImage(String link, ImageView imageView) {
        if (!TextUtils.isEmpty(link)) {
            Picasso.get().load(link).into(imageView);
        }
    }

    /**
     * Inflates the layout unattached and returns only its root; the binding itself is dropped.
     */
    private static View defaultView(Context context, int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false).getRoot();
    }

    /**
     * Each link is optional, and only the non-empty ones are used. fetch() downloads an image into
     * Picasso's cache without needing a target view.
     */
    private static void preload(Activity activity, String imageLink, String videoLink, String lottieLink) {
        if (!TextUtils.isEmpty(imageLink)) {
            Picasso.get().load(imageLink).fetch();
        }
        if (!TextUtils.isEmpty(videoLink)) {
            SdkController.getProxy(activity).getProxyUrl(videoLink);
        }
        if (!TextUtils.isEmpty(lottieLink)) {
            // Each zip gets a new thread, because the download and the file writes block and
            // Android forbids network access on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    unzipLottie(lottieLink);
                }
            }).start();
        }
    }

    /**
     * Downloads a Lottie zip and unpacks it into DialogAnim/<zip name without .zip>/, where
     * NewSDKFullScreenLottieAds reads data.json and SdkCommonPlace.loadImageFromAsset the images.
     */
    private static void unzipLottie(String link) {
        // The folder name is the link's last path segment with ".zip" removed: a link ending in
        // "/anim1.zip" unpacks into DialogAnim/anim1.
        File folder = new File(SdkCommonPlace.DialogAnim + "/" + link.substring(link.lastIndexOf('/') + 1).replace(".zip", ""));
        // The response stream is read once, as a zip. An IOException anywhere stops the unpacking
        // and is only printed, so the files written up to that point stay.
        try (ZipInputStream zip = new ZipInputStream(new URL(link).openConnection().getInputStream())) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Entry names are resolved relative to the target folder, so nested names such as
                // "images/img_0.png" keep their structure.
                File file = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are created first because FileOutputStream does not create
                // missing directories.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int count;
                    // zip.read returns data from the current entry only, and -1 at its end, so
                    // this loop copies exactly one entry into each file.
                    while ((count = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each interstitial to one row item by its position. The list is kept as it was passed
     * in, not copied.
     */
    private static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
        Context context;
        List<InterstitialAd> ads;

        ProductAdapter(Context context, List<InterstitialAd> ads) {
            this.context = context;
            this.ads = ads;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, so RecyclerView can add the view with the
            // parent's layout params.
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_product_native_ad_view_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            InterstitialAd ad = ads.get(position);
            loadImage(ad.getIconLink(), holder.binding.imgIcon);
            holder.binding.txtTitle.setText(ad.getTitle());
            // A new listener is set on every bind, so a recycled row redirects to the ad now bound
            // to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickAndRedirect(context, ad.getAFMID(), ad.getFormName(), ad.getRedirectUrl(), ad.getRedirectType(), ad.getTitle());
                }
            });
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }

        /**
         * Keeps the item binding so onBindViewHolder reaches the views without looking them up
         * again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            SdkProductNativeAdViewAdapterBinding binding;

            ViewHolder(SdkProductNativeAdViewAdapterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
