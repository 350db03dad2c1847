/*
 * Wires up ad mediation for one Activity and exposes static entry points that all go through the
 * most recently built instance. The constructor reads the platform SDK level and starts the Google
 * and Facebook SDKs by reflection. It then builds an interstitial, banner or video manager only
 * for each kind of config the host returns. Static queries read manager fields directly, while
 * show, load and visibility commands are posted to the handler so they run on its thread. Each
 * static query or command catches its own exceptions and falls back to doing nothing or returning
 * false when the instance or a manager is null.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Method;

public class AdManager {

    /**
     * Set by each constructor call, so the newest AdManager wins; destroyAll sets it back to null,
     * after which static calls throw a NullPointerException that their catch blocks swallow.
     */
    public static AdManager instance;

    /**
     * Stays 9 if reading Build.VERSION.SDK_INT throws, which the constructor treats as below 14
     * and skips all setup; InterstitialManager also reads it to allow Facebook units only from 17
     * up.
     */
    public static int sdkVersion = 9;

    static {
        LoadOrder order = LoadOrder.FirstFirst;
    }

    /**
     * Each manager stays null when the host returns null for that config kind or the SDK level is
     * under 14; the static accessors then rely on their catch blocks.
     */
    public InterstitialManager interstitials;
    public BannerManager banners;
    public VideoAdsManager extraAds;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs AdManager, and every handler.post below runs there.
     */
    public MessageHandler handler = new MessageHandler();

    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                // 2: show any interstitial, 4: show for a placement, 3: show once an ad has loaded
                switch (msg.what) {
                    case 2:
                        interstitials.showAnyAd();
                        break;
                    case 4:
                        String placement = (String) msg.obj;
                        interstitials.showInterstitial(placement);
                        break;
                    case 3:
                        InterstitialManager mgr = interstitials;
                        // arg1 is the wait in milliseconds: with arg1 = 5000 and no ready ad,
                        // deferUntil becomes now + 5000, so an Admob unit that loads within those
                        // 5 s shows itself, while a later load only clears the deferral.
                        long duration = msg.arg1;
                        if (!mgr.showAnyAd()) {
                            mgr.deferUntil = System.currentTimeMillis() + duration;
                            mgr.cancelled = false;
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AdManager(Activity act, ads.mediation.BannerHost host) {
        instance = this;
        try {
            sdkVersion = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Below 14 the managers stay null and neither SDK is initialized.
        if (sdkVersion < 14) {
            return;
        }
        // Reflection makes both SDK starts optional: if a class or method is absent, the exception
        // is swallowed and setup goes on.
        try {
            Class c1 = Class.forName("com.google.android.gms.ads.MobileAds" );
            Method m1 = c1.getMethod("initialize", Context.class);
            m1.invoke(null, act);
        } catch (Exception e) {
        }
        try {
            Class c1 = Class.forName("com.facebook.ads.AudienceNetworkAds" );
            Method m1 = c1.getMethod("initialize", Context.class);
            m1.invoke(null, act);
        } catch (Exception e) {
        }

        if (host.getInterstitials() != null) {
            this.interstitials = new InterstitialManager(host);
        }
        if (host.getBannerConfigs() != null) {
            this.banners = new BannerManager(host);
        }
        if (host.getVideos() != null) {
            this.extraAds = new VideoAdsManager(host);
        }
    }

    public static void setBannersVisible(boolean visible) {
        try {
    		instance.postBannersVisible(visible);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public static boolean isInterstitialReady() {
    	try {
    		InterstitialManager mgr = instance.interstitials;
    		// Only slots below adCount are checked; ads is null until the delayed loadAds runs,
    		// and the NullPointerException that follows is caught and answered with false.
    		for (int i=0; i<mgr.adCount; i++) {
    			if (mgr.ads[i] != null && mgr.ads[i].isReady()) {
    				logEvent("Aloha", "InterstitialManager", "hasAdsReady " + i);
    				return true;
    			}
    		}
    		return false;
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        return false;
    }

    /**
     * Only reports whether any banner has loaded. Nothing is posted or shown.
     */
    public static boolean isBannerLoaded() {
    	try {
    		return instance.banners.hasAnyLoaded();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        return false;
    }

    public static boolean isBannerVisible() {
    	try {
    		BannerManager mgr = instance.banners;
    		// groups may be null before banners are set up; one group with a visible banner is
    		// enough to answer true.
    		if (mgr.groups != null) {
    			for (int i=0; i<mgr.groups.length; i++) {
    				if (mgr.groups[i] != null && mgr.groups[i].isAnyVisible()) {
    					return true;
    				}
    			}
    		}
    		return false;
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        return false;
    }

    /**
     * placements must line up with adInstances for the first placementCount entries.
     */
    public static boolean isExtraAdReady() {
    	try {
    		VideoAdsManager mgr = instance.extraAds;
    		// Each ready check passes the placement name from the same slot, per the alignment
    		// rule above.
    		for (int i=0; i<mgr.placementCount; i++) {
    			if (mgr.adInstances[i] != null && mgr.adInstances[i].isReady(mgr.placements[i].name)) {
    				return true;
    			}
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        return false;
    }

    public static void destroyAll() {
    	try {
    		if (instance != null) {
    			if (instance.interstitials != null) {
    				InterstitialManager mgr = instance.interstitials;
    				// Every slot below adCount is nulled after its release, so later loops over
    				// ads skip it.
    				for (int i=0; i<mgr.adCount; i++) {
    					if (mgr.ads[i] != null) {
    						mgr.ads[i].release();
    					}
    					mgr.ads[i] = null;
    				}
    			}
    			if (instance.banners != null) {
    				instance.banners.destroy();
    			}
    			if (instance.extraAds != null) {
    				instance.extraAds.releaseAds();
    			}
    			// The video and interstitial managers are dropped after their release steps, while
    			// banners keeps its reference after destroy().
    			instance.extraAds = null;
    			instance.interstitials = null;
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        // Runs even when a release step throws, so later static calls find no instance.
        instance = null;
    }

    /**
     * The body is empty, so every logEvent call in these classes only builds its strings and has
     * no other effect.
     */
    public static void logEvent(String tag, String tag2, String msg) {
    }

    public static void logMessage(String message) {
    }

    public static void pauseExtraAds() {
    	try {
    		instance.extraAds.pauseAds();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public static void resumeExtraAds() {
    	try {
    		instance.extraAds.resumeAds();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public static void requestExtraAdsNow() {
    	try {
    		instance.requestExtraAds();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public static void showInterstitialNow() {
    	try {
    		instance.showInterstitial();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public static void showExtraAdDefault() {
    	try {
    		instance.showExtraAd(null);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * placementID may be null, as showExtraAdDefault passes; posting defers the show to the
     * handler's thread, and exceptions inside the runnable are caught there, apart from failures
     * to post.
     */
    public void showExtraAd(final String placementID) {
    	try {
    		handler.post(new Runnable() {
    			public void run() {
    				try {
    					extraAds.showAd(placementID);
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    			}
    		});
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public void requestExtraAds() {
    	try {
    		handler.post(new Runnable() {
    			public void run() {
    				try {
    					extraAds.loadAds(extraAds.placementCount);
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    			}
    		});
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public final void showInterstitial() {
    	try {
    		handler.post(new Runnable() {
    			public void run() {
    				try {
    					interstitials.showAnyAd();
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    			}
    		});
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * The flag is captured as final, so the runnable applies the value given at post time even if
     * later calls post a different one.
     */
    public final void postBannersVisible(final boolean visible) {
    	try {
    		handler.post(new Runnable() {
    			public void run() {
    				try {
    					banners.setAllVisible(visible);
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    			}
    		});
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public long timestamp = 0;

    public enum LoadOrder { FirstFirst, RoundRobin }

}
