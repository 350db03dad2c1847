/*
 * Holds one rewarded ad from Facebook, AdColony or AdMob, created by RewardAdapter's load-success
 * callbacks. Each constructor sets one field to its argument and nulls the others, so callers test
 * the fields for null to learn which network the ad came from.
 */
package ads.wrapper;

import com.adcolony.sdk.AdColonyInterstitial;
import com.facebook.ads.RewardedVideoAd;

public class RewardedAdWrapper extends AdWrapper {

  public final RewardedVideoAd facebookAd;
  public final AdColonyInterstitial adColonyAd;
  public final com.google.android.gms.ads.reward.RewardedVideoAd admobAd;

  public RewardedAdWrapper(AdColonyInterstitial ad) {
    this.facebookAd = null;
    this.adColonyAd = ad;
    this.admobAd=null;
  }

  public RewardedAdWrapper(RewardedVideoAd ad) {
    this.facebookAd = ad;
    this.adColonyAd = null;
    this.admobAd=null;
  }

  public RewardedAdWrapper(com.google.android.gms.ads.reward.RewardedVideoAd ad) {
    this.facebookAd = null;
    this.adColonyAd = null;
    this.admobAd=ad;
  }
}
