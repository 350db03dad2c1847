// Stand-in for the Google Mobile Ads SDK (RewardedAdCallback).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }
}
