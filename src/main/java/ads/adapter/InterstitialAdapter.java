/*
 * Loads one Admob interstitial and relays its events to the listener from BaseAdLoader, while any
 * other adType fails at once with code -3. loadAd stores the new ad in admobInterstitial, attaches
 * callbacks and then requests it. onAdLoaded wraps the ad into loadedAd, which getAd returns.
 * release clears admobInterstitial, so a load that completes afterwards is dropped.
 */
package ads.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ads.config.AdSettings;
import ads.manager.BaseAdLoader;
import ads.wrapper.AdWrapper;
import ads.wrapper.InterstitialAdWrapper;

/**
 * Loads one interstitial for the network picked by adType (2 Facebook, 4 Admob, 32 AppLovin) and
 * reports results to listener. Only Admob has a load path here; the others report a failure.
 */
public class InterstitialAdapter extends BaseAdLoader {
  public AdWrapper loadedAd;
  public InterstitialAd admobInterstitial;

  public InterstitialAdapter(Context context, AdSettings settings, int adType) {
    super(context, settings, adType);
  }

  public void loadAd(Object wrap) {
    if (adType != 4) {
      if (listener != null) listener.onAdFailed(-3, "unsupported interstitial type " + adType);
      return;
    }
    // A null or empty id fails before any InterstitialAd is created, so admobInterstitial keeps
    // its previous value.
    if (TextUtils.isEmpty(settings.admobInterstitialId)) {
      if (listener != null) listener.onAdFailed(-3, " TYPE_INTERSTITIAL_ADMOB no ad id");
      return;
    }
    final InterstitialAd ad = new InterstitialAd(context);
    admobInterstitial = ad;
    ad.setAdUnitId(settings.admobInterstitialId);
    ad.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        // A null value means release ran before the load finished, so loadedAd stays as it was and
        // the listener hears nothing.
        if (admobInterstitial == null) return;
        loadedAd = new InterstitialAdWrapper(ad);
        if (listener != null) listener.onAdLoaded(InterstitialAdapter.this);
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        if (listener != null) listener.onAdFailed(errorCode, "onAdFailedToLoad TYPE_INTERSTITIAL_ADMOB");
      }

      @Override
      public void onAdOpened() {
        if (listener != null) listener.onAdDisplayed();
      }

      @Override
      public void onAdClosed() {
        if (listener != null) listener.onAdClosed();
      }
    });
    // The listener is attached before this request so that no load callback is missed.
    ad.loadAd(new AdRequest.Builder().build());
  }

  @Override
  public void release() {
    admobInterstitial = null;
  }

  @Override
  public AdWrapper getAd() {
    return loadedAd;
  }
}
