/*
 * Application class that sets the DialogAnim path under the app's files directory at startup. It
 * also hands out one shared video cache proxy, built lazily from the application context so that
 * it does not hold any activity.
 */
package com.sdk.ads;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class SdkController extends Application {
    private static HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        SdkCommonPlace.DialogAnim = new File(getFilesDir(), "DialogAnim").getPath();
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
