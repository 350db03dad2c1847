// Stand-in for the Google Mobile Ads SDK (legacy RewardedVideoAd).
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String unitId, AdRequest request);

    void destroy(Context context);
}
