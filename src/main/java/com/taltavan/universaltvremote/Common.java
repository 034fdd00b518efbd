/*
 * Holds app-wide static state: two AllHotlink lists and two strings, all starting empty, plus a
 * connectivity check.
 */
package com.taltavan.universaltvremote;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.List;

public class Common {
    public  static List<AllHotlink> sdkAdData = new ArrayList<>();
    public  static List<AllHotlink> HomesdkAdData = new ArrayList<>();
    public static String CF = "";
    public static String CURL = "";
    public  static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when no network is active, and false when one exists but is not connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
