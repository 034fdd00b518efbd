package com.sdk.ads.call;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SDKAPIClient {
    // The SDK server's address, a setting: the start command and the tests point it at their server.
    public static String BASE_URL = "http://localhost:8080/";
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Rebuilt whenever BASE_URL changes, so a new setting applies on the next call. Retrofit
        // requires BASE_URL to end with "/".
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            final Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as Retrofit's Android platform gives them.
                    .callbackExecutor(handler::post)
                    .build();
        }
        return retrofit;
    }
}
