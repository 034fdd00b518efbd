/*
 * Thin wrapper over the private "sdk_shared" SharedPreferences, which hold the ads JSON and the
 * package name. Getters return "" when a value is unset. Setters use apply(), so the write reaches
 * disk later but readers in the same process see it at once.
 */
package com.sdk.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class Shared {
    private final SharedPreferences sharedPreferences;

    public Shared(Context context) {
        sharedPreferences = context.getSharedPreferences("sdk_shared", Context.MODE_PRIVATE);
    }

    public String getDashboardAPIData() {
        return sharedPreferences.getString("DashboardAPIData", "");
    }

    public void setDashboardAPIData(String dashboardAPIData) {
        sharedPreferences.edit().putString("DashboardAPIData", dashboardAPIData).apply();
    }

    public String getPackageName() {
        return sharedPreferences.getString("PackageName", "");
    }

    public void setPackageName(String packageName) {
        sharedPreferences.edit().putString("PackageName", packageName).apply();
    }
}
