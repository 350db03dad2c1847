/*
 * Facebook interstitial slot whose loadAd posts an empty runnable, so nothing here moves state off
 * NOT_LOADED, and show returns false.
 */
package ads.mediation;

public class FacebookInterstitial extends AdUnit {

	@Override
	public void load(AdUnitConfig config, final int index, BannerHost host, InterstitialManager manager) {
        this.index = index;
        this.host = host;
        this.manager = manager;
        	// A null unit id skips even that post.
        	if (config.unitId != null) {
		        loadAd();
        	}

    }

    @Override
    public boolean isReady() {
        return state == LOADED;
    }

	@Override
	public void loadAd() {
		host.getActivity().runOnUiThread(new Runnable()	{
			@Override
			public void run() {
			}
		});
	}

    @Override
    public boolean show() {
    	return false;
    }
}
