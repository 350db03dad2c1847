package ads.mediation;

import static ads.mediation.AdManager.logEvent;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callbacks. A success is the only place loaded becomes true.
 */
public class AdmobRewardLoadCallback extends RewardedAdLoadCallback {

	public final AdmobRewardedVideo rewardedVideo;
	public final BannerHost host;

	public AdmobRewardLoadCallback(AdmobRewardedVideo admobRewardedVideo, BannerHost host) {
		this.rewardedVideo = admobRewardedVideo;
		this.host = host;
	}
	
    /* Called when an ad fails to load.
     *
     * @param errorCode The error code if the ad fails to load.
     * */
	@Override
	public void onRewardedAdFailedToLoad(int errorCode) {
    	// A failure is only logged. loaded stays false and no retry starts here.
    	logEvent("Aloha", "VideoAdmobSingle", rewardedVideo.index + " onRewardedAdFailedToLoad :" + errorCode + " " + AdmobBanner.errorCodeName(errorCode));
	}

    /* Called when a {@link RewardedAd} is successfully loaded.
     * */	
	@Override
	public void onRewardedAdLoaded() {
    	// Makes isReady true for every placement.
    	rewardedVideo.loaded = true;
    	if (host != null) {
   			host.onAdClosed(AdNetwork.Admob);
    	}
	}
}
