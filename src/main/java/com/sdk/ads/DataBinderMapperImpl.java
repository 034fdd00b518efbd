/*
 * Maps the layout resources of this package to the binding classes that wrap their inflated views,
 * and maps view tags back to layout ids. Two static tables are filled when the classes load:
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a number from 1 to 21, and
 * InnerLayoutIdLookup.sKeys turns a tag string into an R.layout id. getDataBinder uses the first
 * table to pick a switch case, then checks the root view's tag before building the binding.
 * getLayoutId reads the second table, convertBrIdToString reads a one-entry table, and
 * collectDependencies adds one more mapper from the androidx base adapters library.
 */
package com.sdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.ActivityAdsClickBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBindingImpl;
import com.sdk.ads.databinding.AdsFbContainerBindingImpl;
import com.sdk.ads.databinding.SdkBackInterstitialBindingImpl;
import com.sdk.ads.databinding.SdkBannerAdViewBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBindingImpl;
import com.sdk.ads.databinding.SdkDigRdBindingImpl;
import com.sdk.ads.databinding.SdkInterstitial3BindingImpl;
import com.sdk.ads.databinding.SdkInterstitialBindingImpl;
import com.sdk.ads.databinding.SdkInterstitialLottieBindingImpl;
import com.sdk.ads.databinding.SdkNativeAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeAdViewLottieBindingImpl;
import com.sdk.ads.databinding.SdkNativeBannerAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeDialogAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeDialogAdViewLottieBindingImpl;
import com.sdk.ads.databinding.SdkProductNative5ViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeAdViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeAdViewBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeSliderViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeSliderViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The internal layout numbers, used by the static block and the switch in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYADSCLICK = 1;
    /**
     * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
     * has to stay free to mean a layout that is not in the table.
     */
    private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMP = 2;
    private static final int LAYOUT_ADSFBCONTAINER = 3;
    private static final int LAYOUT_SDKBACKINTERSTITIAL = 4;
    private static final int LAYOUT_SDKBANNERADVIEW = 5;
    private static final int LAYOUT_SDKDEFAULTADSCONTAINER = 6;
    private static final int LAYOUT_SDKDEFAULTADSCONTAINER1 = 7;
    private static final int LAYOUT_SDKDIGRD = 8;
    private static final int LAYOUT_SDKINTERSTITIAL = 9;
    private static final int LAYOUT_SDKINTERSTITIAL3 = 10;
    private static final int LAYOUT_SDKINTERSTITIALLOTTIE = 11;
    private static final int LAYOUT_SDKNATIVEADVIEW = 12;
    private static final int LAYOUT_SDKNATIVEADVIEWLOTTIE = 13;
    private static final int LAYOUT_SDKNATIVEBANNERADVIEW = 14;
    private static final int LAYOUT_SDKNATIVEDIALOGADVIEW = 15;
    private static final int LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE = 16;
    private static final int LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER = 17;
    private static final int LAYOUT_SDKPRODUCTNATIVEADVIEW = 18;
    private static final int LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER = 19;
    private static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEW = 20;
    private static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER = 21;
    /**
     * This maps an R.layout id to a small internal number, 1 to 21, used by the switch in
     * getDataBinder. The capacity of 21 matches the number of layouts. Adding a layout means
     * adding a constant, a put, a sKeys entry and a case, all with the same constant.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    /**
     * The map sits in a nested holder class, so Java fills it only when getLayoutId first reads
     * sKeys, not when the outer class loads. Its capacity of 21 matches the number of puts below.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(21);

        static {
            // Each key has the form "layout/<layout name>_0", the same string getDataBinder
            // expects as the root view's tag. Only the "_0" form of each layout is listed, so any
            // other suffix makes getLayoutId return 0.
            sKeys.put("layout/activity_ads_click_0", R.layout.activity_ads_click);
            sKeys.put("layout/ads_am_activity_native_ads_temp_0", R.layout.ads_am_activity_native_ads_temp);
            sKeys.put("layout/ads_fb_container_0", R.layout.ads_fb_container);
            sKeys.put("layout/sdk_back_interstitial_0", R.layout.sdk_back_interstitial);
            sKeys.put("layout/sdk_banner_ad_view_0", R.layout.sdk_banner_ad_view);
            sKeys.put("layout/sdk_default_ads_container_0", R.layout.sdk_default_ads_container);
            sKeys.put("layout/sdk_default_ads_container1_0", R.layout.sdk_default_ads_container1);
            sKeys.put("layout/sdk_dig_rd_0", R.layout.sdk_dig_rd);
            sKeys.put("layout/sdk_interstitial_0", R.layout.sdk_interstitial);
            sKeys.put("layout/sdk_interstitial3_0", R.layout.sdk_interstitial3);
            sKeys.put("layout/sdk_interstitial_lottie_0", R.layout.sdk_interstitial_lottie);
            sKeys.put("layout/sdk_native_ad_view_0", R.layout.sdk_native_ad_view);
            sKeys.put("layout/sdk_native_ad_view_lottie_0", R.layout.sdk_native_ad_view_lottie);
            sKeys.put("layout/sdk_native_banner_ad_view_0", R.layout.sdk_native_banner_ad_view);
            sKeys.put("layout/sdk_native_dialog_ad_view_0", R.layout.sdk_native_dialog_ad_view);
            sKeys.put("layout/sdk_native_dialog_ad_view_lottie_0", R.layout.sdk_native_dialog_ad_view_lottie);
            sKeys.put("layout/sdk_product_native_5_view_adapter_0", R.layout.sdk_product_native_5_view_adapter);
            sKeys.put("layout/sdk_product_native_ad_view_0", R.layout.sdk_product_native_ad_view);
            sKeys.put("layout/sdk_product_native_ad_view_adapter_0", R.layout.sdk_product_native_ad_view_adapter);
            sKeys.put("layout/sdk_product_native_slider_view_0", R.layout.sdk_product_native_slider_view);
            sKeys.put("layout/sdk_product_native_slider_view_adapter_0", R.layout.sdk_product_native_slider_view_adapter);
        }
    }

    static {
        // Runs once when the class is initialised, so the table is full before any getDataBinder
        // call. Each R.layout id must map to a different constant, or two layouts would share one
        // switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_click, LAYOUT_ACTIVITYADSCLICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_temp, LAYOUT_ADSAMACTIVITYNATIVEADSTEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_fb_container, LAYOUT_ADSFBCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_back_interstitial, LAYOUT_SDKBACKINTERSTITIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_banner_ad_view, LAYOUT_SDKBANNERADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container, LAYOUT_SDKDEFAULTADSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container1, LAYOUT_SDKDEFAULTADSCONTAINER1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_dig_rd, LAYOUT_SDKDIGRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_interstitial, LAYOUT_SDKINTERSTITIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_interstitial3, LAYOUT_SDKINTERSTITIAL3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_interstitial_lottie, LAYOUT_SDKINTERSTITIALLOTTIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_ad_view, LAYOUT_SDKNATIVEADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_ad_view_lottie, LAYOUT_SDKNATIVEADVIEWLOTTIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_banner_ad_view, LAYOUT_SDKNATIVEBANNERADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_dialog_ad_view, LAYOUT_SDKNATIVEDIALOGADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_dialog_ad_view_lottie, LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_5_view_adapter, LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_ad_view, LAYOUT_SDKPRODUCTNATIVEADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_ad_view_adapter, LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_slider_view, LAYOUT_SDKPRODUCTNATIVESLIDERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_slider_view_adapter, LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An R.layout id that is not in the table comes back as 0. For example,
        // R.layout.sdk_dig_rd yields 8, while an unrelated layout yields 0 and takes the early
        // return of null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known to belong here, so a view from an
        // unrelated layout never reaches this check. A known layout with no tag on its root view
        // is an error, not a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag string of its own layout. String.equals returns
        // false for a tag of another type, so a non-String tag also ends in the
        // IllegalArgumentException. Example: layout id R.layout.sdk_interstitial gives case 9, and
        // a view tagged "layout/sdk_interstitial3_0" fails that case's comparison and throws, even
        // though that tag belongs to case 10.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYADSCLICK:
                if ("layout/activity_ads_click_0".equals(tag)) {
                    return new ActivityAdsClickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ads_click is invalid. Received: " + tag);
            case LAYOUT_ADSAMACTIVITYNATIVEADSTEMP:
                if ("layout/ads_am_activity_native_ads_temp_0".equals(tag)) {
                    return new AdsAmActivityNativeAdsTempBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp is invalid. Received: " + tag);
            case LAYOUT_ADSFBCONTAINER:
                if ("layout/ads_fb_container_0".equals(tag)) {
                    return new AdsFbContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ads_fb_container is invalid. Received: " + tag);
            case LAYOUT_SDKBACKINTERSTITIAL:
                if ("layout/sdk_back_interstitial_0".equals(tag)) {
                    return new SdkBackInterstitialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_back_interstitial is invalid. Received: " + tag);
            case LAYOUT_SDKBANNERADVIEW:
                if ("layout/sdk_banner_ad_view_0".equals(tag)) {
                    return new SdkBannerAdViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_banner_ad_view is invalid. Received: " + tag);
            case LAYOUT_SDKDEFAULTADSCONTAINER:
                if ("layout/sdk_default_ads_container_0".equals(tag)) {
                    return new SdkDefaultAdsContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_default_ads_container is invalid. Received: " + tag);
            case LAYOUT_SDKDEFAULTADSCONTAINER1:
                if ("layout/sdk_default_ads_container1_0".equals(tag)) {
                    return new SdkDefaultAdsContainer1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_default_ads_container1 is invalid. Received: " + tag);
            case LAYOUT_SDKDIGRD:
                if ("layout/sdk_dig_rd_0".equals(tag)) {
                    return new SdkDigRdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_dig_rd is invalid. Received: " + tag);
            case LAYOUT_SDKINTERSTITIAL:
                if ("layout/sdk_interstitial_0".equals(tag)) {
                    return new SdkInterstitialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_interstitial is invalid. Received: " + tag);
            case LAYOUT_SDKINTERSTITIAL3:
                if ("layout/sdk_interstitial3_0".equals(tag)) {
                    return new SdkInterstitial3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_interstitial3 is invalid. Received: " + tag);
            case LAYOUT_SDKINTERSTITIALLOTTIE:
                if ("layout/sdk_interstitial_lottie_0".equals(tag)) {
                    return new SdkInterstitialLottieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_interstitial_lottie is invalid. Received: " + tag);
            case LAYOUT_SDKNATIVEADVIEW:
                if ("layout/sdk_native_ad_view_0".equals(tag)) {
                    return new SdkNativeAdViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_native_ad_view is invalid. Received: " + tag);
            case LAYOUT_SDKNATIVEADVIEWLOTTIE:
                if ("layout/sdk_native_ad_view_lottie_0".equals(tag)) {
                    return new SdkNativeAdViewLottieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_native_ad_view_lottie is invalid. Received: " + tag);
            case LAYOUT_SDKNATIVEBANNERADVIEW:
                if ("layout/sdk_native_banner_ad_view_0".equals(tag)) {
                    return new SdkNativeBannerAdViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_native_banner_ad_view is invalid. Received: " + tag);
            case LAYOUT_SDKNATIVEDIALOGADVIEW:
                if ("layout/sdk_native_dialog_ad_view_0".equals(tag)) {
                    return new SdkNativeDialogAdViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_native_dialog_ad_view is invalid. Received: " + tag);
            case LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE:
                if ("layout/sdk_native_dialog_ad_view_lottie_0".equals(tag)) {
                    return new SdkNativeDialogAdViewLottieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_native_dialog_ad_view_lottie is invalid. Received: " + tag);
            case LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER:
                if ("layout/sdk_product_native_5_view_adapter_0".equals(tag)) {
                    return new SdkProductNative5ViewAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_product_native_5_view_adapter is invalid. Received: " + tag);
            case LAYOUT_SDKPRODUCTNATIVEADVIEW:
                if ("layout/sdk_product_native_ad_view_0".equals(tag)) {
                    return new SdkProductNativeAdViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_product_native_ad_view is invalid. Received: " + tag);
            case LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER:
                if ("layout/sdk_product_native_ad_view_adapter_0".equals(tag)) {
                    return new SdkProductNativeAdViewAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_product_native_ad_view_adapter is invalid. Received: " + tag);
            case LAYOUT_SDKPRODUCTNATIVESLIDERVIEW:
                if ("layout/sdk_product_native_slider_view_0".equals(tag)) {
                    return new SdkProductNativeSliderViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_product_native_slider_view is invalid. Received: " + tag);
            case LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER:
                if ("layout/sdk_product_native_slider_view_adapter_0".equals(tag)) {
                    return new SdkProductNativeSliderViewAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sdk_product_native_slider_view_adapter is invalid. Received: " + tag);
            // Every number from 1 to 21 has a case above, so this branch is reached only if a put
            // in the static block maps to a number that has no case.
            default:
                return null;
        }
    }

    /**
     * Returns null when the array is null or empty, when the layout id is not in the table, or
     * when the first view has a tag. It throws only for a known layout whose first view has no
     * tag, so no binding object is ever built from a view array here. Only views[0] is looked at.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the map lookup once and reuses the result. A
        // null tag and an unknown tag both give 0, the same "not found" value the layout table
        // uses. Example: "layout/sdk_dig_rd_0" returns R.layout.sdk_dig_rd, while
        // "layout/sdk_dig_rd_1" returns 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxing is safe here because the null case has already returned 0.
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is missing, so every id except 0 gives null.
        // The first access loads InnerBrLookup and fills its one entry.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A holder class like the layout-tag table, filled on first use. Its capacity of 1 matches its
     * single put.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            // Id 0 is the only binding id this table knows, and it maps to the name "_all".
            sKeys.put(0, "_all");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list and a new mapper instance, so callers share no state through
        // the returned value.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The fully qualified name is needed because this class has the same simple name,
        // DataBinderMapperImpl. The list holds only this one mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
