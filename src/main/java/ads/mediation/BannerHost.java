/*
 * App-side callbacks for banners, interstitials and videos; BannerManager and BannerFactory call
 * getBannerConfigs and getActivity.
 */
package ads.mediation;

import android.app.Activity;

public interface BannerHost {
    BannerConfig[] getBannerConfigs();

    Activity getActivity();

    void onAdClosed(AdNetwork adNetwork);

    void onAdFailed(AdNetwork adNetwork);

    void onAdLoaded(AdNetwork adNetwork);

    void onAdShown(AdNetwork adNetwork);

    void onRefreshRequested();

    AdUnitConfig[] getInterstitials();

    AdUnitConfig[] getVideos();

    void onInterstitialAdLoaded();
}
