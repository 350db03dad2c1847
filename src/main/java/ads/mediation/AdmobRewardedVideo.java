/*
 * Holds one Google rewarded ad for the video manager. createRewardedAd builds a fresh ad for a
 * unit id and clears loaded, and load clears it again and starts a request that reports to
 * loadCallback. AdmobRewardLoadCallback sets loaded, and loaded is all that isReady reports.
 */
package ads.mediation;

import static ads.mediation.AdManager.logEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobRewardedVideo extends VideoAdUnit {

	public RewardedAdLoadCallback loadCallback;
	public RewardedAdCallback callback;
	public boolean loaded = false;
	/**
	 * Starts true and is cleared by the reward callback, so on close the host is told whether a
	 * reward was earned.
	 */
	public boolean notRewarded = true;
	public boolean showing;
	public BannerHost host;
	public RewardedAd rewardedAd;

	@Override
	public boolean isReady(String placement) {
		try {
			return loaded;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void load(String placement) {
        try {
			loaded = false;
        	logEvent("Aloha", "VideoAdmobSingle", index + " load ads " + config.unitId);
               rewardedAd.loadAd(new AdRequest.Builder().build(),
                       loadCallback);
        } catch (Exception ex) {
        	try {
        		ex.printStackTrace();
        	} catch (Error e) {
        		e.printStackTrace();
        	}
        }
	}

	public void createRewardedAd(String unitid) {
		loaded = false;
		rewardedAd = new RewardedAd(host.getActivity(), unitid);
	}

}
