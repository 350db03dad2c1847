package ads.mediation;

import static ads.mediation.AdManager.logEvent;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Show-time callbacks for one AdmobRewardedVideo. They turn the reward outcome into host
 * notifications.
 */
public class AdmobRewardCallback extends RewardedAdCallback {

	public final AdmobRewardedVideo rewardedVideo;
	public final BannerHost host;
	public final AdUnitConfig config;

	public AdmobRewardCallback(AdmobRewardedVideo rewardedVideo, BannerHost host, AdUnitConfig config) {
		this.rewardedVideo = rewardedVideo;
		this.host = host;
		this.config = config;
	}

    /* Called When the user is given a Reward.
     *
     * @param rewardItem The reward that the user should be awarded for watching the video.
     * */
	@Override
	public void onUserEarnedReward(RewardItem rewardItem) {
    	logEvent("Aloha", "VideoAdmobSingle", rewardedVideo.index + " onUserEarnedReward ");
    	// Read in onRewardedAdClosed to choose the host notification.
    	rewardedVideo.notRewarded = false;
	}

    /* Called when an rewarded ad cannot be shown.
     * @param errorCode The error code for why the ad couldn't be shown.
     * */
    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
    	logEvent("Aloha", "VideoAdmobSingle", rewardedVideo.index + " onRewardedAdFailedToShow :" + errorCode + " " + AdmobBanner.errorCodeName(errorCode));
    }

    /*  Called when the Rewarded Ad opens up.
     * */
    @Override
    public void onRewardedAdOpened() {
    	logEvent("Aloha", "VideoAdmobSingle", rewardedVideo.index + " onRewardedAdOpened ");
    	if (host != null) {
   			host.onAdFailed(AdNetwork.Admob);
    	}
    }

    /* Called when the ad transitions from the foreground to the background.
     * */
    @Override
    public void onRewardedAdClosed() {
    	logEvent("Aloha", "VideoAdmobSingle", rewardedVideo.index + " onRewardedAdClosed ");
    	if (host != null) {
    		// Closed without a reward gives onAdLoaded. Rewarded gives onAdShown.
    		if (rewardedVideo.notRewarded) {
    			host.onAdLoaded(AdNetwork.Admob);
    		} else {
    			host.onAdShown(AdNetwork.Admob);
    		}
    	}

        // recreate the rewarded ad and load it again
        String unitId = config.unitId;
        // Cleared before the replacement ad exists, so isReady is false until it loads.
        rewardedVideo.loaded = false;
		rewardedVideo.rewardedAd = new RewardedAd(rewardedVideo.host.getActivity(), unitId);
		if (rewardedVideo.parent != null) {
			rewardedVideo.parent.loadAds(rewardedVideo.index);
		}
    }
}
