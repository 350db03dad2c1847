// Stand-in for the Google Mobile Ads SDK (app-open ad), no network.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.TestOutcomes;

public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private boolean used;

    public static void load(Context context, String unitId, AdRequest request, int orientation,
            final AppOpenAdLoadCallback callback) {
        final boolean ok = TestOutcomes.fills(unitId);
        TestOutcomes.post(new Runnable() {
            public void run() {
                if (ok) callback.onAppOpenAdLoaded(new AppOpenAd() {});
                else callback.onAppOpenAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    /** An app-open ad shows once: shown, then dismissed by the viewer. */
    public void show(Activity activity, final FullScreenContentCallback callback) {
        final boolean again = used;
        used = true;
        if (!again) TestOutcomes.shown++;
        TestOutcomes.post(new Runnable() {
            public void run() {
                if (callback == null) return;
                if (again) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                    return;
                }
                // Dismissal is posted straight after the show here, with no viewer involved; the
                // real SDK calls it only when the viewer closes the ad.
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
