/*
 * Callback contract that loaders and AdManager use to report an ad's lifecycle events.
 */
package ads.manager;

public interface AdListener {
  void onAdClosed();

  void onAdLoaded(AdLoader ad);

  void onAdFailed(int code, String error);

  void onAdClicked();

  void onAdDisplayed();
}
