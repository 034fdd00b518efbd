/*
 * Shared helpers for the SDK: decoding the stored ads JSON, finding redirect groups, logging ad
 * events to the server, opening redirects, and pointing Lottie at unpacked images. Nothing is
 * cached, so every lookup reads the JSON from SharedPreferences again and parses it again. The
 * OkHttp client is created on the first log call and reused after that.
 */
package com.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.sdk.ads.call.SDKAPIClient;
import com.sdk.ads.sdkmodels.RedirectUrlDatum;
import com.sdk.ads.sdkmodels.SdkAdsData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SdkCommonPlace {
    public static boolean closeFlag;
    // Where the Lottie zips are unpacked: DialogAnim/<zip name without .zip>/data.json + images/.
    public static String DialogAnim;
    private static OkHttpClient okHttpClient;

    /**
     * Returns the parsed data, or a new SdkAdsData when nothing is stored or Gson yields null, as
     * it does for the JSON text "null". Malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static SdkAdsData getSdkAdsData(Context context) {
        String data = new Shared(context).getDashboardAPIData();
        SdkAdsData sdkAdsData = null;
        if (data != null && !data.isEmpty()) {
            sdkAdsData = new Gson().fromJson(data, SdkAdsData.class);
        }
        return sdkAdsData != null ? sdkAdsData : new SdkAdsData();
    }

    /**
     * A linear search for the first redirect entry whose ad group id equals adGId. Entries without
     * an id are skipped, and null is returned when none match, including when adGId is null.
     */
    public static RedirectUrlDatum getSdkAdsGroupData(Context context, String adGId) {
        for (RedirectUrlDatum redirectUrlDatum : getSdkAdsData(context).getRedirectUrlData()) {
            if (redirectUrlDatum.getAdGId() != null && redirectUrlDatum.getAdGId().equals(adGId)) {
                return redirectUrlDatum;
            }
        }
        return null;
    }

    /**
     * Sends one GET request to the EventLog endpoint with each argument as a query parameter; null
     * arguments are sent as empty strings. HttpUrl.parse returns null when BASE_URL is not a valid
     * http or https URL, and then newBuilder throws.
     */
    public static void GenerateEventLog(String AFMID, String packageName, String formName, String redirectUrl, String action, String value) {
        HttpUrl url = HttpUrl.parse(SDKAPIClient.BASE_URL + "prelax_sdk/Web-services/EventLog.php").newBuilder()
                .addQueryParameter("AFMID", AFMID == null ? "" : AFMID)
                .addQueryParameter("PackageName", packageName == null ? "" : packageName)
                .addQueryParameter("FormName", formName == null ? "" : formName)
                .addQueryParameter("RedirectUrl", redirectUrl == null ? "" : redirectUrl)
                .addQueryParameter("Action", action == null ? "" : action)
                .addQueryParameter("Value", value == null ? "" : value)
                .build();
        // Created on first use and reused, so all log calls share one connection pool.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        // enqueue runs the call on OkHttp's dispatcher threads. Failures are ignored, and the
        // response is closed to release the connection.
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    /**
     * Opens a house ad's redirect: ACTION_VIEW for type "App", else the SDK's redirect web screen.
     */
    public static void OpenRedirect(String adsType, String redirectUrl, String title, Context context) {
        // adsType must not be null; "App" is compared without regard to case. If no installed app
        // handles the URI, startActivity throws ActivityNotFoundException.
        if (adsType.equalsIgnoreCase("App")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(redirectUrl));
            context.startActivity(intent);
        } else {
            RedirectTestScreen(redirectUrl, title, context);
        }
    }

    public static void RedirectTestScreen(String url, String title, Context context) {
        Intent intent = new Intent(context, AdsClickActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // A context that is not an Activity can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void loadImageFromAsset(LottieAnimationView lottieAnimationView, final String folder) {
        lottieAnimationView.setImageAssetDelegate(asset -> BitmapFactory.decodeFile(DialogAnim + "/" + folder + "/images/" + asset.getFileName()));
    }
}
