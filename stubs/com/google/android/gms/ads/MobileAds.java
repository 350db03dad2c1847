// Stand-in for the Google Mobile Ads SDK (MobileAds entry point).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    /** the app id the SDK was started with (null until initialize(context, appId)) */
    public static String appId;

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String appId) {
        MobileAds.appId = appId;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            RewardedVideoAdListener listener;

            public void setRewardedVideoAdListener(RewardedVideoAdListener l) {
                listener = l;
            }

            public void loadAd(String unitId, AdRequest request) {
                // TestOutcomes decides fill for the unit id instead of a network request; a miss
                // gives code 3.
                final boolean ok = TestOutcomes.fills(unitId);
                TestOutcomes.post(new Runnable() {
                    public void run() {
                        if (listener == null) return;
                        if (ok) listener.onRewardedVideoAdLoaded();
                        else listener.onRewardedVideoAdFailedToLoad(3);
                    }
                });
            }

            public void destroy(Context c) {
                listener = null;
            }
        };
    }
}
