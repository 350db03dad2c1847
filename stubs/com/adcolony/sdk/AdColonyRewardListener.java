// Stand-in for the AdColony SDK (AdColonyRewardListener).
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
