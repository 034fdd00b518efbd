// Stand-in for Meta Audience Network (not usable here): never fills.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    /** What the callers handed over, recorded only. */
    public static String applicationId;
    public static Context initializedWith;

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static void sdkInitialize(Context context) {
        initializedWith = context;
    }
}
