// Stand-in for the Google Mobile Ads SDK (banner AdView): a real empty FrameLayout, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;
    private String unitId;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String id) {
        unitId = id;
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd(AdRequest request) {
        // No banner loads here; TestOutcomes decides fill for the unit id, and a miss gives code
        // 3.
        final boolean ok = TestOutcomes.fills(unitId);
        TestOutcomes.post(new Runnable() {
            public void run() {
                if (destroyed || listener == null) return;
                if (ok) listener.onAdLoaded();
                else listener.onAdFailedToLoad(3);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
