// Stand-in for the Google Mobile Ads SDK (legacy InterstitialAd), no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;
    private String unitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        unitId = id;
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd(AdRequest request) {
        final boolean ok = TestOutcomes.fills(unitId);
        TestOutcomes.post(new Runnable() {
            public void run() {
                loaded = ok;
                if (listener == null) return;
                if (ok) listener.onAdLoaded();
                else listener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shown ad: opened, then closed by the viewer. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        // No ad appears in this stub; show counts it and posts opened, then closed, at once.
        TestOutcomes.shown++;
        TestOutcomes.post(new Runnable() {
            public void run() {
                if (listener != null) listener.onAdOpened();
            }
        });
        TestOutcomes.post(new Runnable() {
            public void run() {
                if (listener != null) listener.onAdClosed();
            }
        });
    }
}
