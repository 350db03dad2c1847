/*
 * Lets the app place each new banner AdView itself, receiving the unit id with it.
 */
package ads.mediation;

import android.view.View;

public interface BannerViewListener {
    void onAdViewAttached(String str, View adView);
}
