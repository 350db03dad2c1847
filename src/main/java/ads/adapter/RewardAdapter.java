/*
 * Loads a single rewarded video from the network chosen by the adType fixed at construction, and
 * maps that network's callbacks onto the shared AdListener events. loadAd builds the network's ad
 * object and its listener, then starts the request. On success it stores a RewardedAdWrapper in
 * loadedAd before calling onAdLoaded with this adapter, so the receiver reads the ad back through
 * getAd. release tears down what the same adType created. The owner must set listener before
 * loadAd; while it is null, events are dropped.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import ads.config.AdSettings;
import ads.manager.BaseAdLoader;
import ads.wrapper.AdWrapper;
import ads.wrapper.RewardedAdWrapper;
import app.config.AppConfig;
import app.remote.RemoteConfig;

/**
 * Loads one rewarded video for the network picked by adType and reports results to listener. Only
 * 2, 8 and 16 have a load path; any other type reports a failure.
 */
public class RewardAdapter extends BaseAdLoader {
  /**
   * Null until a network reports a filled request; each success overwrites it with a wrapper
   * around that network's ad object.
   */
  public AdWrapper loadedAd;

  /**
   * Kept so release can destroy it; onAdLoaded checks that it is still set, so a load that
   * completes after release reports nothing.
   */
  public RewardedVideoAd facebookRewardedAd;
  public AdColonyAdOptions adColonyOptions;
  /**
   * release sets this to null, which makes a later onRequestFilled return without reporting.
   */
  public AdColonyInterstitialListener adColonyListener;
  /**
   * Obtained from an Activity context; release destroys and nulls it, and the load callback checks
   * for null in the same way.
   */
  public com.google.android.gms.ads.reward.RewardedVideoAd admobRewardedAd;

  public RewardAdapter(
      Context context,
      AdSettings settings,
      int adType) {
    super(context, settings, adType);
  }

  /**
   * The wrap argument is not read. Some exits return without notifying the listener: an empty
   * Facebook id, or for type 16 an empty AdMob id or a non-Activity context. In those cases the
   * caller gets no event at all.
   */
  public void loadAd(Object wrap) {

    // 2: Facebook, 8: AdColony, 16: Admob
    switch (adType) {
      case 2:

        String facebookId = settings.facebookRewardId;
        if (TextUtils.isEmpty(facebookId)) {
          return;
        }
        // The listener is not passed here; it is attached through the load config built below.
        facebookRewardedAd = new RewardedVideoAd(context, facebookId);
        final com.facebook.ads.RewardedVideoAdListener adListener = new com.facebook.ads.RewardedVideoAdListener() {
          @Override
          public void onError(final Ad ad, final AdError adError) {
            String message = "onAdLoadError: TYPE_REWARD_FACEBOOK" + "code=" + adError.getErrorCode() + " msg=" + adError.getErrorMessage();
            if (listener != null) listener.onAdFailed(adError.getErrorCode(), adError.getErrorMessage());
          }

          @Override
          public void onAdLoaded(final Ad ad) {
            if (facebookRewardedAd == null) return;
            loadedAd = new RewardedAdWrapper(facebookRewardedAd);
            if (listener != null) listener.onAdLoaded(RewardAdapter.this);
          }

          @Override
          public void onAdClicked(final Ad ad) {
            if (listener != null) listener.onAdClicked();
          }

          @Override
          public void onLoggingImpression(final Ad ad) {
            // An impression is reported as onAdDisplayed; the completion and close callbacks below
            // report nothing.
            if (listener != null) listener.onAdDisplayed();
          }

          @Override
          public void onRewardedVideoCompleted() {
          }

          @Override
          public void onRewardedVideoClosed() {
          }


        };
        if (facebookRewardedAd == null) {
          if (listener != null)
            listener.onAdFailed(-3, " TYPE_REWARD_FACEBOOK 没初始化");
          return;
        }
        facebookRewardedAd.loadAd(facebookRewardedAd.buildLoadAdConfig().withAdListener(adListener).build());

        break;
      case 8:

        // With a non-Activity context, this step is skipped and the request relies on the
        // configure call that AdSdkInitializer makes as each Activity is created.
        if (context instanceof Activity) {
          final String adColonyAppId = RemoteConfig.getInstance().getString("glob_adclo_ap_id");
          final String adColonyAdId = AppConfig.getString("lanch_vid_adclo_ad_id");
          AdColony.configure((Activity) context, null, adColonyAppId, new String[]{adColonyAdId});
        }

        // Turns off both the confirmation dialog before the ad and the results dialog after it.
        adColonyOptions = new AdColonyAdOptions().enableConfirmationDialog(false).enableResultsDialog(false);

        // The reward listener is set on the SDK as a whole, so each type-8 load replaces the
        // earlier one; a granted reward is reported as onAdDisplayed.
        AdColony.setRewardListener(new AdColonyRewardListener() {
          @Override
          public void onReward(final AdColonyReward adColonyReward) {
            if (listener != null) listener.onAdDisplayed();
          }
        });

        adColonyListener = new AdColonyInterstitialListener() {
          @Override
          public void onClicked(final AdColonyInterstitial ad) {
            super.onClicked(ad);
            if (listener != null) listener.onAdClicked();
          }

          @Override
          public void onClosed(final AdColonyInterstitial ad) {
            super.onClosed(ad);
            if (listener != null) listener.onAdClosed();
          }

          @Override
          public void onExpiring(final AdColonyInterstitial ad) {
          }

          @Override
          public void onOpened(final AdColonyInterstitial ad) {
          }

          @Override
          public void onRequestFilled(final AdColonyInterstitial ad) {
            if (adColonyListener == null) return;
            loadedAd = new RewardedAdWrapper(ad);
            if (listener != null) listener.onAdLoaded(RewardAdapter.this);
          }

          @Override
          public void onRequestNotFilled(final AdColonyZone zone) {
            String message = "onRequestNotFilled: TYPE_REWARD_ADCOLONY " + zone;
            // A no-fill is reported with code 1, while setup problems in this method use -3.
            if (listener != null) listener.onAdFailed(1, "TYPE_REWARD_ADCOLONY 加载失败");
          }
        };

        // Options and listener are already built at this point, so an empty zone id leaves both
        // fields set but makes no request.
        if (TextUtils.isEmpty(settings.adColonyRewardId)) {
          if (listener != null)
            listener.onAdFailed(-3, " TYPE_REWARD_ADCOLONY 没初始化");
          return;
        }
        AdColony.requestInterstitial(settings.adColonyRewardId, adColonyListener, adColonyOptions);
        break;
      case 16:
        if (TextUtils.isEmpty(settings.admobRewardId)) return;

        // Use an activity context to get the rewarded video instance.
        if (!(context instanceof Activity)) return;
        admobRewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        admobRewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
          @Override public void onRewardedVideoAdLoaded() {
            if (admobRewardedAd == null) return;
            loadedAd = new RewardedAdWrapper(admobRewardedAd);
            if (listener != null) listener.onAdLoaded(RewardAdapter.this);
          }

          @Override public void onRewardedVideoAdOpened() {
            // Opening the ad is reported as onAdClicked, and onRewarded below reports
            // onAdDisplayed.
            if (listener != null) listener.onAdClicked();
            // Code to be executed when the ad is displayed.
          }

          @Override public void onRewardedVideoStarted() {
          }

          @Override public void onRewardedVideoAdClosed() {
            if (listener != null) listener.onAdClosed();
          }

          @Override public void onRewarded(RewardItem reward) {
            if (listener != null) listener.onAdDisplayed();
          }

          @Override public void onRewardedVideoAdLeftApplication() {
          }

          // The AdMob error code is passed through unchanged.
          @Override public void onRewardedVideoAdFailedToLoad(int errorCode) {
            if (listener != null)
              listener.onAdFailed(errorCode, "onRewardedVideoAdFailedToLoad TYPE_REWARD_ADMOB");
          }

          @Override public void onRewardedVideoCompleted() {
          }
        });
        if (TextUtils.isEmpty(settings.admobRewardId)) {
          if (listener != null)
            listener.onAdFailed(-3, " TYPE_REWARD_ADMOB 没有配置广告id");
          return;
        }
        if (admobRewardedAd == null) {
          if (listener != null)
            listener.onAdFailed(-3, " TYPE_REWARD_ADMOB 没初始化");
          return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        admobRewardedAd.loadAd(settings.admobRewardId, adRequest);

        break;
      default:
        // For example, type 4 lands here and reports -3 with the type in the message.
        if (listener != null) listener.onAdFailed(-3, "unsupported reward type " + adType);
        break;
    }
  }

  @Override
  public void release() {
    // Clears only the resources of this adapter's type, and loadedAd is kept, so getAd still
    // returns the last wrapper after release.
    switch (adType) {
      case 8:
        // Disables the whole AdColony SDK, not just this request, so a later type-8 load depends
        // on configure being called again.
        AdColony.disable();
        adColonyOptions = null;
        adColonyListener = null;
        break;
      case 16:
        if (admobRewardedAd != null) {
          // destroy needs a context; without one, the reference is still dropped.
          if (context != null) admobRewardedAd.destroy(context);
          admobRewardedAd = null;
        }
        break;
      case 2:
        if (facebookRewardedAd != null) {
          facebookRewardedAd.destroy();
          facebookRewardedAd = null;
        }
        break;
    }
  }

  @Override
  public AdWrapper getAd() {
    return loadedAd;
  }
}
