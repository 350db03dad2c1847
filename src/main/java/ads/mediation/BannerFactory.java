/*
 * Builds AdMob banner slots and groups one or two of them per config. create makes a hidden AdView
 * wired to a BannerAdListener and attaches it either to the activity or to the manager's view
 * listener. An instance holds one config's slots and decides which slot loads next.
 */
package ads.mediation;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cici.wordsearch.games.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerFactory {
    public BannerAd[] banners;
    /**
     * Slot last shown by showBanner; hiding and loadNext act on it.
     */
    public int activeIndex = 0;

    /**
     * Returns null for any network except Admob. Once the AdView exists, an exception is only
     * logged and the partly set-up banner is still returned.
     */
    public static BannerAd create(BannerConfig conf, int configIndex, BannerHost parent, BannerManager manager) {
        if (conf.network != AdNetwork.Admob) {
            return null;
        }
        AdmobBanner result = new AdmobBanner();
        try {
            RelativeLayout.LayoutParams params;
            int ver = Build.VERSION.SDK_INT;
            AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + configIndex + " create ");
            result.bannerIndex = configIndex;
            result.manager = manager;
            AdView adView = new AdView(parent.getActivity());
            result.adView = adView;
            adView.setBackgroundColor(0);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(conf.unitId);
            adView.setAdListener(new BannerAdListener(result, configIndex, adView));
            // Without a view listener the AdView goes into the top or bottom container of an
            // inflated layout, chosen by conf.bottom, and that layout is added over the activity
            // filling it (-1 is MATCH_PARENT).
            if (result.manager.listener == null) {
                Activity activity = parent.getActivity();
                View inflate = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.doodleads_admob, null);
                RelativeLayout container = (RelativeLayout) inflate.findViewById(conf.bottom ? R.id.adContainerBottom : R.id.adContainerTop);
                container.addView(result.adView);
                params = new RelativeLayout.LayoutParams(-1, -1);
                activity.addContentView(inflate, params);
            } else {
                result.manager.listener.onAdViewAttached(conf.unitId, adView);
            }
            // Every banner starts hidden (8 is View.GONE) until showBanner finds it loaded.
            result.adView.setVisibility(8);
            result.shown = false;
            return result;
        } catch (Exception e) {
            AdManager.logEvent("Aloha", " BannerAdmob ", e.toString());
            return result;
        }
    }

    /**
     * Reloads the active slot while it is off screen; when it is on screen and a second slot
     * exists, loads that one instead, e.g. active slot 0 shown means slot 1 loads. Each slot must
     * be an AdmobBanner.
     */
    public void loadNext() {
        AdmobBanner current = (AdmobBanner) this.banners[this.activeIndex];
        if (current.adView == null || !current.shown) {
            this.banners[this.activeIndex].load();
        } else if (this.banners.length == 2) {
            // The active banner is on screen, so preload the other slot
            this.banners[1 - this.activeIndex].load();
        }
    }

    public boolean isAnyVisible() {
        for (int i = 0; i < this.banners.length; i++) {
            AdmobBanner banner = (AdmobBanner) this.banners[i];
            if (banner.adView != null && banner.shown) {
                return true;
            }
        }
        return false;
    }
}
