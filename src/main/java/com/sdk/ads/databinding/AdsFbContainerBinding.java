/*
 * Views of the native ad container, found by ID once in the constructor: icon and media
 * MediaViews, the title, body and call-to-action texts, and the close image. NativeInterstitialAds
 * fills the text views and passes the MediaViews, along with the title and call-to-action, to
 * registerViewForInteraction.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.ads.MediaView;
import com.sdk.ads.R;

public abstract class AdsFbContainerBinding extends SdkViewDataBinding {
    public final MediaView nativeAdIcon;
    public final TextView nativeAdTitle;
    public final ImageView ImgClose;
    public final MediaView nativeAdMedia;
    public final TextView nativeAdBody;
    public final TextView nativeAdCallToAction;

    protected AdsFbContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        nativeAdIcon = root.findViewById(R.id.native_ad_icon);
        nativeAdTitle = root.findViewById(R.id.native_ad_title);
        ImgClose = root.findViewById(R.id.ImgClose);
        nativeAdMedia = root.findViewById(R.id.native_ad_media);
        nativeAdBody = root.findViewById(R.id.native_ad_body);
        nativeAdCallToAction = root.findViewById(R.id.native_ad_call_to_action);
    }
}
