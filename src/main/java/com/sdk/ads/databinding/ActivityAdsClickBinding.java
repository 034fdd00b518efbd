/*
 * Binding for the redirect screen layout. The constructor looks up the back button, the title text
 * and the WebView by ID once, so the activity uses these fields directly.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;

public abstract class ActivityAdsClickBinding extends SdkViewDataBinding {
    public final Button btnBack;
    public final TextView txtTitle;
    public final WebView webView;

    protected ActivityAdsClickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        btnBack = root.findViewById(R.id.btnBack);
        txtTitle = root.findViewById(R.id.txtTitle);
        webView = root.findViewById(R.id.webView);
    }
}
