/*
 * Wraps one AdView as a banner slot driven by integer state codes. load sets 1, BannerAdListener
 * sets 2 on success or 3 on failure, and a successful show sets 4. The shown flag tracks whether
 * the view is currently visible.
 */
package ads.mediation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdmobBanner extends BannerAd {
    public AdView adView;
    /**
     * One request, built once, is reused for every load.
     */
    public AdRequest adRequest = new AdRequest.Builder().build();
    public boolean shown = false;

    public boolean isReady() {
        // Ready means loaded but not yet shown; once setVisible(true) moves state to 4, this is
        // false until another load succeeds.
        return true & (this.adView != null && this.state == 2);
    }

    public void load() {
        // Skips while a request is in flight (1) or a loaded ad waits (2), so failed (3) and shown
        // (4) slots load again.
        if (this.state != 1 && !(true & (this.adView != null && this.state == 2))) {
            this.state = 1;
            AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + this.bannerIndex + "  " + this.slot + " load request");
            if (this.adView != null) {
                this.adView.loadAd(this.adRequest);
            }
        }
    }

    public boolean setVisible(boolean visible) {
        if (this.adView == null) {
            return false;
        }
        if (!visible) {
            this.adView.setVisibility(8);
            this.shown = false;
            return true;
        } else if (this.state == 2) {
            this.adView.setVisibility(0);
            AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + this.bannerIndex + "  " + this.slot + " show");
            this.state = 4;
            this.shown = true;
            this.adView.setFocusable(true);
            this.adView.invalidate();
            return true;
        } else {
            AdManager.logEvent("Aloha", " BannerAdmob ", "banner" + this.bannerIndex + "  " + this.slot + " hide");
            this.adView.setVisibility(8);
            this.shown = false;
            return false;
        }
    }

    public static String errorCodeName(int code) {
        // Codes 0 to 3 get names; any other code gives Unknown Error.
        return code == 0 ? "ERROR_CODE_INTERNAL_ERROR" : code == 1 ? "ERROR_CODE_INVALID_REQUEST" : code == 2 ? "ERROR_CODE_NETWORK_ERROR" : code == 3 ? "ERROR_CODE_NO_FILL" : "Unknown Error";
    }
}
