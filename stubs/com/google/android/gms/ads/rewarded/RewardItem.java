// Stand-in for the Google Mobile Ads service (not usable here): never fills.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
