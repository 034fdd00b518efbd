/*
 * Fetches ad and promotion settings from a server with Retrofit at startup, stores them, then
 * after a delay opens SkipActivity or StartActivity. On a response, hotlink, cross-platform and
 * account-wise entries are appended to AppController lists and to Common.sdkAdData, ad unit ids
 * for five AM slots and one FB slot go into AppPrefrence, and SDKInitForServerData is started. A
 * failed request or any exception in the handler still calls MoveToNext; only a CF flag of "true"
 * shows the maintenance dialog and keeps this screen. Which activity opens depends on whether
 * Common.sdkAdData is non-empty when the timer fires.
 */
package com.taltavan.universaltvremote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.taltavan.universaltvremote.sdk.SkipActivity;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.Shared;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.call.SDKAPIClient;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    AppPrefrence appPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        appPrefrence = new AppPrefrence(SplashActivity.this);
        String url = "prelax_sdk/Web-services/Displayrecord.php?PackageName=";

        APIInterface apiInterface = SDKAPIClient.getClient().create(APIInterface.class);

        // The query joins the application id, a fixed DAId value, the build type and the stored
        // install count with "&&" separators after the fixed path.
        String appPackage =  BuildConfig.APPLICATION_ID
                + "&&DAId=" + "166" + "&&DebugF=" + BuildConfig.BUILD_TYPE + "&&RCOUNT=" + appPrefrence.getInstallCount();
        Call<SdkMainModel> call = apiInterface.doGetListResources(url + appPackage);
        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, so they can start activities and show dialogs directly.
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // The install count is set to "R" for any response, before the body is read,
                // including responses with an HTTP error code.
                appPrefrence.setInstallCount("R");
                try {
                    new Shared(SplashActivity.this).setDashboardAPIData("");
                    new Shared(SplashActivity.this).setPackageName("");
                    // For an HTTP error response body() is null, so the first getAllHotlink call
                    // throws and the catch goes straight to MoveToNext.
                    SdkMainModel sdkMainModel = response.body();


                    if (sdkMainModel.getAllHotlink()!=null && sdkMainModel.getAllHotlink().size() != 0) {
                        Log.e("TAG-D", "onResponse: " + sdkMainModel.getAllHotlink().size());
                        AppController.getInstance().hotlinkArrayList.addAll(sdkMainModel.getAllHotlink());
                        Common.sdkAdData.addAll(AppController.getInstance().hotlinkArrayList);
                    } else {
                        Log.e("TAG-D", "onResponse: null");
                    }

                    if (sdkMainModel.getCrossPlatformData() != null && sdkMainModel.getCrossPlatformData().size() != 0) {
                        AppController.getInstance().crossPlatformDatumList.addAll(sdkMainModel.getCrossPlatformData());
                        // The cross-platform list is repeated by size: 7 entries are shuffled and
                        // added 5 times, giving 35, and 20 entries are added 4 times, giving 80. A
                        // size of exactly 10, or of 30 or more, falls to the else branch and is
                        // added once in received order.
                        if (AppController.getInstance().crossPlatformDatumList.size() < 10) {
                            addRepeadData(5, AppController.getInstance().crossPlatformDatumList);
                        } else if (AppController.getInstance().crossPlatformDatumList.size() > 10 && AppController.getInstance().crossPlatformDatumList.size() < 30) {
                            addRepeadData(4, AppController.getInstance().crossPlatformDatumList);
                        } else {
                            Common.sdkAdData.addAll(AppController.getInstance().crossPlatformDatumList);
                        }
                    }else {
                        Log.e("TAG-D", "onResponse: getCrossPlatformData  null");
                    }

                    if (sdkMainModel.getAccountwiseApp() != null && sdkMainModel.getAccountwiseApp().size() != 0) {
                        AppController.getInstance().accountwiseAppArrayList.addAll(sdkMainModel.getAccountwiseApp());
                        Common.sdkAdData.addAll(AppController.getInstance().accountwiseAppArrayList);
                        Log.e("TAG-D", "onResponse: " + sdkMainModel.getAccountwiseApp().size());
                    } else {
                        Log.e("TAG-D", "onResponse: getAccountwiseApp null");
                    }

                    appPrefrence.setAds_On_Off(sdkMainModel.getAdsShowFlag());
                    final JsonData jsonData = sdkMainModel.getJsonData();
                    // CF is read back below to decide between the maintenance dialog and normal
                    // navigation.
                    appPrefrence.setCF(jsonData.getCf());
                    appPrefrence.setCURL(jsonData.getCurl());
                    appPrefrence.setAds_On_Off(sdkMainModel.getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());

                    //AM1
                    if (!jsonData.getAm1AppId().equals("")) {
                        appPrefrence.setAM1_AppID(jsonData.getAm1AppId());
                    }
                    appPrefrence.setAM1_INTERTITIAL(jsonData.getAm1Interstitial());
                    appPrefrence.setAM1_BETA(jsonData.getAm1AppOpen());
                    appPrefrence.setAM1_NATIVE_BIG_HOME(jsonData.getAm1Native());
                    appPrefrence.setAM1_RECT_BIG_HOME(jsonData.getAm1Rectangle());
                    appPrefrence.setAM1_NATIVE_BANNER_HOME(jsonData.getAm1NativeBanner());
                    // When the adaptive banner id is empty, the plain banner id is stored in the
                    // adaptive banner slot instead.
                    if (jsonData.getAm1AdaptiveBanner().equals("")) {
                        appPrefrence.setAM1_Adaptive_Banner(jsonData.getAm1Banner());
                    } else {
                        appPrefrence.setAM1_Adaptive_Banner(jsonData.getAm1AdaptiveBanner());
                    }

                    //AM2
                    if (!jsonData.getAm2AppId().equals("")) {
                        appPrefrence.setAM2_AppID(jsonData.getAm2AppId());
                    }
                    appPrefrence.setAM2_INTERTITIAL(jsonData.getAm2Interstitial());
                    appPrefrence.setAM2_BETA(jsonData.getAm2AppOpen());
                    appPrefrence.setAM2_NATIVE_BIG_HOME(jsonData.getAm2Native());
                    appPrefrence.setAM2_RECT_BIG_HOME(jsonData.getAm2Rectangle());
                    appPrefrence.setAM2_NATIVE_BANNER_HOME(jsonData.getAm2NativeBanner());
                    if (jsonData.getAm2AdaptiveBanner().equals("")) {
                        appPrefrence.setAM2_Adaptive_Banner(jsonData.getAm2Banner());
                    } else {
                        appPrefrence.setAM2_Adaptive_Banner(jsonData.getAm2AdaptiveBanner());
                    }

                    //AM3
                    if (!jsonData.getAm3AppId().equals("")) {
                        appPrefrence.setAM3_AppID(jsonData.getAm3AppId());
                    }
                    appPrefrence.setAM3_INTERTITIAL(jsonData.getAm3Interstitial());
                    appPrefrence.setAM3_BETA(jsonData.getAm3AppOpen());
                    appPrefrence.setAM3_NATIVE_BIG_HOME(jsonData.getAm3Native());
                    appPrefrence.setAM3_RECT_BIG_HOME(jsonData.getAm3Rectangle());
                    appPrefrence.setAM3_NATIVE_BANNER_HOME(jsonData.getAm3NativeBanner());
                    if (jsonData.getAm3AdaptiveBanner().equals("")) {
                        appPrefrence.setAM3_Adaptive_Banner(jsonData.getAm3Banner());
                    } else {
                        appPrefrence.setAM3_Adaptive_Banner(jsonData.getAm3AdaptiveBanner());
                    }

                    //AM4
                    if (!jsonData.getAm4AppId().equals("")) {
                        appPrefrence.setAM4_AppID(jsonData.getAm4AppId());
                    }
                    appPrefrence.setAM4_INTERTITIAL(jsonData.getAm4Interstitial());
                    appPrefrence.setAM4_BETA(jsonData.getAm4AppOpen());
                    appPrefrence.setAM4_NATIVE_BIG_HOME(jsonData.getAm4Native());
                    appPrefrence.setAM4_RECT_BIG_HOME(jsonData.getAm4Rectangle());
                    appPrefrence.setAM4_NATIVE_BANNER_HOME(jsonData.getAm4NativeBanner());
                    if (jsonData.getAm4AdaptiveBanner().equals("")) {
                        appPrefrence.setAM4_Adaptive_Banner(jsonData.getAm4Banner());
                    } else {
                        appPrefrence.setAM4_Adaptive_Banner(jsonData.getAm4AdaptiveBanner());
                    }

                    //AM5
                    if (!jsonData.getAm5AppId().equals("")) {
                        appPrefrence.setAM5_AppID(jsonData.getAm5AppId());
                    }
                    appPrefrence.setAM5_INTERTITIAL(jsonData.getAm5Interstitial());
                    appPrefrence.setAM5_BETA(jsonData.getAm5AppOpen());
                    appPrefrence.setAM5_NATIVE_BIG_HOME(jsonData.getAm5Native());
                    appPrefrence.setAM5_RECT_BIG_HOME(jsonData.getAm5Rectangle());
                    appPrefrence.setAM5_NATIVE_BANNER_HOME(jsonData.getAm5NativeBanner());
                    if (jsonData.getAm5AdaptiveBanner().equals("")) {
                        appPrefrence.setAM5_Adaptive_Banner(jsonData.getAm5Banner());
                    } else {
                        appPrefrence.setAM5_Adaptive_Banner(jsonData.getAm5AdaptiveBanner());
                    }

                    //FB
                    if (!jsonData.getFbAppId().equals("")) {
                        appPrefrence.setFB_AppID(jsonData.getFbAppId());
                    }
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFbInterstitial());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFbNative());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFbNativeBanner());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFbMediumRectangle());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFbBanner());

                    new SDKInitForServerData(SplashActivity.this, sdkMainModel.getAds(),BuildConfig.APPLICATION_ID, 1);

                    // matches("true") needs the whole string to be exactly true, so "True" or "
                    // true" takes the normal path. The maintenance branch neither loads
                    // interstitials nor calls MoveToNext.
                    if ((appPrefrence.getCF() != null && appPrefrence.getCF().matches("true"))) {
                        AppController.MaintanceDialog(SplashActivity.this);
                    } else {
                        // Interstitial loading starts before the delayed navigation so it runs
                        // during the wait.
                        AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                        MoveToNext();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    MoveToNext();
                    Log.e("TAG-D", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // On a network failure Common.sdkAdData holds only what was added before, if
                // anything, and that decides the next screen.
                MoveToNext();
                t.printStackTrace();
            }
        });
    }
    /**
     * Shuffles the given list in place toatal times and appends each order to Common.sdkAdData, so
     * 3 entries with toatal 5 append 15; the caller's list is left in the last shuffled order.
     */
    public void addRepeadData(int toatal, ArrayList<AllHotlink> crossPlatformDatumList) {
        for (int m = 0; m < toatal; m++) {
            Collections.shuffle(crossPlatformDatumList);
            Common.sdkAdData.addAll(crossPlatformDatumList);
        }
    }

    /**
     * Waits 2000 ms when offline and 4000 ms when Common reports a network, then picks the next
     * screen from the state of Common.sdkAdData at that moment, not when this method is called.
     */
    private void MoveToNext() {
        int time = 2000;
        if (Common.isNetworkConnected(SplashActivity.this)) {
            time = 4000;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Any ad entry collected from the response sends the user through SkipActivity; an
                // empty or null list goes straight to StartActivity.
                if(Common.sdkAdData!=null && Common.sdkAdData.size()!=0) {
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                }
                else {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                }

                // Finishing the splash removes it from the back stack, so Back from the next
                // screen does not return here.
                finish();
            }
        }, time);

    }
}
