/*
 * Wraps one Google interstitial as an AdUnit slot. load creates the ad, attaches a listener and
 * starts loading. The listener keeps state in step and reports to the InterstitialManager. A load
 * reports readiness and may carry out a pending deferred show, a failure schedules a backed-off
 * reload once every slot has failed, and a close reloads this slot and those before it. The SDK
 * load request is always dispatched to the UI thread.
 */
package ads.mediation;

import static ads.mediation.AdManager.logEvent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterstitial extends AdUnit {

    public InterstitialAd interstitialAd;

    @Override
    public void release() {
        super.release();
        this.interstitialAd = null;
    }

	@Override
	public void load(AdUnitConfig config, final int index, BannerHost host, InterstitialManager manager) {
        this.index = index;
        this.host = host;
        this.manager = manager;
        VideoAdsManager.canCreateAdmob = false;
        	// Without a unit id nothing is created and the slot stays NOT_LOADED, so isReady is
        	// false and show returns false.
        	if (config.unitId != null) {
		        interstitialAd = new InterstitialAd(host.getActivity());
		        interstitialAd.setAdUnitId(config.unitId);
		        interstitialAd.setAdListener(new AdListener() {
		            @Override
		            public void onAdLoaded() {
		            	state = LOADED;
		            	InterstitialManager current = AdmobInterstitial.this.manager;
		                if (current != null) {
		                    current.onAdLoaded(AdmobInterstitial.this.index);
		                }
		                InterstitialManager mgr2 = manager;
		                if (mgr2 != null) {
			                // index is 1-based, so i is this unit's own slot, and the deferred
			                // show below displays this ad.
			                int i = index - 1;
			                // A deferUntil of 0 means no deferred show is pending; each branch
			                // below calls reset, which puts it back to 0.
			                if (mgr2.deferUntil != 0) {
			                    if (System.currentTimeMillis() > mgr2.deferUntil) {
			                        mgr2.reset();
			                        logEvent("Aloha", "InterstitialManager", "show_interstitial_on_loaded timeout" + i);
			                    } else if (mgr2.cancelled) {
			                        mgr2.reset();
			                        logEvent("Aloha", "InterstitialManager", "show_interstitial_on_loaded canceled" + i);
			                    } else {
			        				if (i >= 0 && i < mgr2.ads.length && mgr2.ads[i] != null) {
			        					mgr2.ads[i].show();
			        				}
			                        mgr2.reset();
			                        logEvent("Aloha", "InterstitialManager", "show_interstitial_on_loaded deferred" + i);
			                    }
			                }
		                }
		                logEvent("Aloha", "InterstitialAdmob", "onInterstitialLoaded admob" + index);
		            }

		            @Override
		            public void onAdFailedToLoad(int errorCode) {
		                logEvent("Aloha", "InterstitialAdmob", "failedToLoad admob" + errorCode + " error=" + AdmobBanner.errorCodeName(errorCode));
		                state = FAILED;
		                InterstitialManager current = AdmobInterstitial.this.manager;
		                if (current != null) {
		                	boolean hasFirst = false;
		                	for (int i = 0; i < current.adCount; i++) {
		                		// A sibling that is not FAILED (not loaded yet, loading or loaded)
		                		// means no retry is scheduled yet; only when every non-null slot
		                		// has failed does the code below run.
		                		if (current.ads[i] != null && current.ads[i].state != FAILED) {
		                			hasFirst = true;
		                			break;
		                		}
		                	}
		                	if (!hasFirst) {
			                    // The backoff is shared by all slots: starting at 5 it goes to 10,
			                    // 20 and 40, then is capped at 60 seconds.
			                    current.reloadDelay *= 2;
			                    if (current.reloadDelay > 60) {
			                    	current.reloadDelay = 60;
			                    }
		        				boolean reachable = false;
		        				Context ctx = current.host.getActivity();
		        				if (ctx != null) {
		        					try {
		        						ConnectivityManager conMgr = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		        						reachable = conMgr != null && conMgr.getActiveNetworkInfo() != null &&  conMgr.getActiveNetworkInfo().isAvailable();
		        					} catch (Exception e) {
		        						e.printStackTrace();
		        					}
		        				}
		        				// With no usable network the wait is forced to 240 seconds; the
		        				// next failure doubles that to 480, which the cap brings back to
		        				// 60.
		        				if (!reachable) {
			                    	current.reloadDelay = 240;
		        				}
			                    logEvent("Aloha", "InterstitialManager", "all ads load failed, reload all ads in " + current.reloadDelay + " seconds");
			                    (new Handler()).postDelayed(new InterstitialRetry(current), current.reloadDelay * 1000);
		                	}
		                }
		            }

		            @Override
		            public void onAdOpened() {
		            	logEvent("Aloha", "InterstitialAdmob", "onInterstitialOpened " + index);
		            }

		            @Override
		            public void onAdClosed() {
		            	// A closed ad can't be shown again, so the slot returns to NOT_LOADED
		            	// before it is reloaded.
		            	state = NOT_LOADED;
		                if (manager != null) {
		                    manager.notifyHost();
		                }
		                InterstitialManager current = AdmobInterstitial.this.manager;
		                if (current != null) {
			                // Reloads slots 0 through index - 1, which ends at this unit's own
			                // slot; for index 3 that is slots 0, 1 and 2.
			                current.loadAdsUpTo(AdmobInterstitial.this.index);
		                }
		            }
		        });
		        loadAd();
        	}

    }

    @Override
    public boolean isReady() {
        return state == LOADED;
    }

	@Override
	public void loadAd() {
		// The SDK load call runs on the UI thread, and state becomes LOADING only when that
		// runnable runs, so a caller may still see the old state right after this returns.
		host.getActivity().runOnUiThread(new Runnable()	{
			@Override
			public void run() {
	        	state = LOADING;
		        try {
		            interstitialAd.loadAd(new AdRequest.Builder().build());
		            logEvent("Aloha", "InterstitialAdmob", "loadAdRequest" + index);
		        } catch (Exception ex) {
		        	try {
		        		ex.printStackTrace();
		        	} catch (Error e) {
		        		e.printStackTrace();
		        	}
		        }
			}
		});
	}

    @Override
    public boolean show() {
        // Readiness here comes from the SDK's isLoaded rather than from the state field, and a
        // successful show also clears any pending deferral on the manager.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            if (manager!=null) {
            	manager.reset();
            }
            logEvent("Aloha", "InterstitialAdmob", "show success" + index);
            return true;
        }

        return false;
    }
}
