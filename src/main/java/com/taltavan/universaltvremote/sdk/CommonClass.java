package com.taltavan.universaltvremote.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Shared helpers of the sdk screens.
 */
public class CommonClass {

    /**
     * Opens this app's store page, in the store app or else on the web.
     */
    public static void rateUs(Activity activity) {
        String appPackageName = activity.getPackageName();
        try {
            // Without an app for the market: scheme this throws ActivityNotFoundException, and the
            // https store page is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
