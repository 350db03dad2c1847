/*
 * Holds one loaded interstitial from Facebook, AdMob or AppLovin. Each constructor sets its own
 * network's field and nulls the other two, so a reader finds the source by checking which field is
 * non-null.
 */
package ads.wrapper;

import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdWrapper extends AdWrapper {

  public final InterstitialAd admobAd;
  public final com.facebook.ads.InterstitialAd facebookAd;
  public final AppLovinAd appLovinAd;

  public InterstitialAdWrapper(com.facebook.ads.InterstitialAd facebookAd) {
    this.facebookAd = facebookAd;
    admobAd = null;
    appLovinAd = null;
  }

  public InterstitialAdWrapper(InterstitialAd admobAd) {
    this.admobAd = admobAd;
    facebookAd = null;
    appLovinAd = null;
  }

  public InterstitialAdWrapper(AppLovinAd appLovinAd) {
    this.appLovinAd = appLovinAd;
    admobAd = null;
    facebookAd = null;
  }
}
