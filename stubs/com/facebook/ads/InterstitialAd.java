// Stand-in for Meta Audience Network (not usable here): never fills.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    /** Answers "no fill" on the main looper, after the call returns. */
    public void loadAd(InterstitialLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill")));
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * This does nothing here, while the SDK's show() opens the ad full screen.
     */
    public void show() {
    }

    public void destroy() {
    }

    /** The load config and its builder in one. */
    public static class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
