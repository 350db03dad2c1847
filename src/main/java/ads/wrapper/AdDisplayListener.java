/*
 * Maps AppLovin display callbacks onto AdListener: a shown ad becomes onAdDisplayed and a hidden
 * one becomes onAdClosed.
 */
package ads.wrapper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import ads.manager.AdListener;

public class AdDisplayListener implements AppLovinAdDisplayListener {

  public final AdListener listener;

  /**
   * The wrapper argument is not stored; only the listener is kept.
   */
  public AdDisplayListener(InterstitialAdWrapper wrapper, AdListener listener) {
    this.listener = listener;
  }

  @Override
  public void adDisplayed(AppLovinAd ad) {
    if (listener != null) listener.onAdDisplayed();
  }

  @Override
  public void adHidden(AppLovinAd ad) {
    if (listener != null) listener.onAdClosed();
  }
}
