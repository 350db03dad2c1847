/*
 * Turns AdView callbacks for one AdmobBanner into state codes and BannerManager calls. Success
 * marks the owner 2 and reports its config index; failure marks it 3 and calls onBannerFailed. The
 * open and close callbacks only log.
 */
package ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
    public final AdView adView;
    public final int index;
    public final AdmobBanner owner;

    public BannerAdListener(AdmobBanner owner, int index, AdView adView) {
        this.owner = owner;
        this.index = index;
        this.adView = adView;
    }

    public void onAdLoaded() {
        AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + this.index + "  " + this.owner.slot + " onAdLoaded");
        // State must be 2 before onBannerLoaded runs, since the manager may then call
        // setVisible(true), which shows only state-2 slots.
        this.owner.state = 2;
        this.owner.manager.onBannerLoaded(this.index);
    }

    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        this.owner.state = 3;
        AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + error.getMessage() + "  " + this.owner.slot + " onAdFailedToLoad code=" + AdmobBanner.errorCodeName(error.getCode()));
        this.owner.manager.onBannerFailed();
    }

    public void onAdOpened() {
        AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + this.index + "  " + this.owner.slot + " onAdOpened");
    }

    public void onAdClosed() {
        AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + this.index + "  " + this.owner.slot + " onAdClosed");
    }

    /**
     * Variant taking a bare integer code; it sets state 3 and notifies the manager the same way,
     * logging the code's name.
     */
    public void onAdFailedToLoad(int i) {
        this.owner.state = 3;
        AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + i + "  " + this.owner.slot + " onAdFailedToLoad code=" + AdmobBanner.errorCodeName(i));
        this.owner.manager.onBannerFailed();
    }
}
