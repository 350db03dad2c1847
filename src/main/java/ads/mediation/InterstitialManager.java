/*
 * Owns the interstitial slots built from the host's configs and coordinates loading and showing
 * across them. The constructor counts the configs and, after 300 ms on the constructing thread's
 * Looper, loadAds creates one unit per supported network; until then ads is null. Units call back
 * into onAdLoaded, notifyHost, reset and loadAdsUpTo. deferUntil and cancelled hold a pending
 * show-when-loaded request that AdManager's handler sets.
 */
package ads.mediation;

import static ads.mediation.AdManager.logEvent;

import android.os.Handler;

public class InterstitialManager {

    public int adCount = 0;
    public AdUnitConfig[] adConfigs;
    public AdUnit[] ads;

    public long deferUntil;
    public boolean cancelled;
    public BannerHost host;
    /**
     * Seconds to wait before reloading once every slot has failed; Admob units double it up to 60,
     * or set it to 240 when offline.
     */
    public int reloadDelay = 5;

    public InterstitialManager(BannerHost host) {
        this.host = host;
        try {
	        adConfigs = host.getInterstitials();
	        if (adConfigs != null) {
	            if (adConfigs.length > 0) {
	                adCount = adConfigs.length;
	            }
	        }
        } catch (Exception e) {
        	e.printStackTrace();
        }
        try {
	        if (adCount > 0) {
	        	// Without an activity no load is scheduled and ads stays null, which showAnyAd
	        	// tolerates.
	        	if (host.getActivity() != null) {
			        (new Handler()).postDelayed(new Runnable() {
			            @Override
			            public void run() {
			                loadAds();
			            }
			        }, 300);
	        	}
	        }
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    public void showInterstitial(String showPlaceVid) {
        logEvent("Aloha", "InterstitialManager", "show interstitial with showPlace:" + showPlaceVid);
        // A null or empty placement first calls showAnyAd and then still runs the scan below.
        if (showPlaceVid == null || showPlaceVid.equals("")) {
            showAnyAd();
        }
        for (int i=0; i<adCount; i++) {
            // The first slot whose config accepts the placement through isTestDevice and whose
            // unit is ready is shown, and the method returns.
            if (adConfigs[i] != null && adConfigs[i].isTestDevice(showPlaceVid)) {
                if (ads[i] != null && ads[i].isReady()) {
                    ads[i].show();
                    logEvent("Aloha", "InterstitialManager", "show interstitial success showPlace:" + showPlaceVid);
                    return;
                }
            }

        }
        logEvent("Aloha", "InterstitialManager", "show interstitial failed showPlace:" + showPlaceVid);
    }

    public final void loadAds() {
    	if (adCount > 0) {
            ads = new AdUnit[adCount];
            for (int i=0; i<adCount; i++) {
            	// A slot with a null config, or a Facebook config below SDK 17, stays null, and
            	// every loop over ads skips it.
            	if (adConfigs[i] == null)
            		continue;
            	AdUnit theUnit = null;
            	if (adConfigs[i].network == AdNetwork.Admob) {
            		theUnit = new AdmobInterstitial();
            	} else if (adConfigs[i].network == AdNetwork.Facebook) {
            		if (AdManager.sdkVersion >= 17) {
            			theUnit = new FacebookInterstitial();
            		}
            	} else {
                    // An unsupported network throws out of loadAds, since nothing in it catches,
                    // and later slots are left unbuilt.
                    throw new RuntimeException("no interstitial ads type class found: " + adConfigs[i].network);
            	}
            	if (theUnit != null) {
                	ads[i] = theUnit;
                	// Units get i + 1, so their index is 1-based.
                	ads[i].load(adConfigs[i], i+1, host, this);
            	}
            }
    	}
    }

    public void notifyHost() {
        try {
            if (host != null) {
                host.onRefreshRequested();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean shown;

    public boolean showAnyAd() {
        logEvent("Aloha", "InterstitialManager", " show interstitial is called! totalCount=" + adCount);
        // The flag is static and cleared on every call, so it reflects only the latest showAnyAd.
        shown = false;
        if (ads!= null) {
            for (int i=0; i<adCount; i++) {
                if (ads[i] != null && ads[i].isReady()) {
                    if (ads[i].show()) {
                        logEvent("Aloha", "InterstitialManager", " show interstitial success index=" + 0);
                        shown = true;
                    }
                }
            }
        }
        if (shown) {
            return true;
        }
        // With nothing shown, every slot is reloaded so that a later call can succeed.
        loadAdsUpTo(adCount); // load all ads
        return false;
    }

    // load all up
    public void loadAdsUpTo(int index) {
    	try {
			// index is an exclusive bound, also capped at adCount; if ads is still null, the
			// NullPointerException is caught below.
			for ( int i=0; i<index; i++) {
				if (i >= adCount) {
					break;
				}
				if (ads[i] != null) {
					ads[i].loadAd();
				}
			}
    	} catch (Exception e) {
    		try {
    			e.printStackTrace();
    		} catch (Error e2) {
    			e2.printStackTrace();
    		}
    	}
    }

    public void onAdLoaded(int adIndex) {
        logEvent("Aloha", "InterstitialManager", " onInterstitialAdLoaded " + adIndex);

        try {
            if (host != null) {
                host.onInterstitialAdLoaded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public void reset() {
		deferUntil = 0;
		cancelled = false;
	}
}
