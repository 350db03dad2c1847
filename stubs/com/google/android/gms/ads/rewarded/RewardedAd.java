// Stand-in for the Google Mobile Ads SDK (RewardedAd), no network.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.TestOutcomes;

public class RewardedAd {
    private final String unitId;
    private boolean loaded;

    public RewardedAd(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        final boolean ok = TestOutcomes.fills(unitId);
        TestOutcomes.post(new Runnable() {
            public void run() {
                loaded = ok;
                if (callback == null) return;
                if (ok) callback.onRewardedAdLoaded();
                else callback.onRewardedAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Opened, then (if TestOutcomes.watchToEnd) the reward, then closed. */
    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            TestOutcomes.post(new Runnable() {
                public void run() {
                    callback.onRewardedAdFailedToShow(2);
                }
            });
            return;
        }
        loaded = false;
        TestOutcomes.shown++;
        final boolean toEnd = TestOutcomes.watchToEnd;
        // Opened, reward and closed are all queued at once here, so no video plays; the real SDK
        // rewards and closes only as the viewer watches and dismisses.
        TestOutcomes.post(new Runnable() {
            public void run() {
                callback.onRewardedAdOpened();
            }
        });
        if (toEnd) TestOutcomes.post(new Runnable() {
            public void run() {
                callback.onUserEarnedReward(new RewardItem() {});
            }
        });
        TestOutcomes.post(new Runnable() {
            public void run() {
                callback.onRewardedAdClosed();
            }
        });
    }
}
