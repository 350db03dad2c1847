// Stand-in for the Google Mobile Ads SDK (reward item).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
