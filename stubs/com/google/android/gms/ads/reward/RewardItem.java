// Stand-in for the Google Mobile Ads SDK (legacy reward item).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
