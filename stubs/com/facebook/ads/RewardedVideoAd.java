// Stand-in for the Facebook Audience Network SDK (RewardedVideoAd), no network.
package com.facebook.ads;

import android.content.Context;

import com.google.android.gms.ads.TestOutcomes;

public class RewardedVideoAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        final RewardedVideoAdListener l = config.listener;
        // No request is made; TestOutcomes decides fill for the placement id when loadAd is
        // called.
        final boolean ok = TestOutcomes.fills(placementId);
        TestOutcomes.post(new Runnable() {
            public void run() {
                if (destroyed || l == null) return;
                if (ok) l.onAdLoaded(RewardedVideoAd.this);
                else l.onError(RewardedVideoAd.this, new AdError(1001, "No fill"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public static class LoadConfig {
        RewardedVideoAdListener listener;
    }

    public static class LoadConfigBuilder {
        private final LoadConfig config = new LoadConfig();

        public LoadConfigBuilder withAdListener(RewardedVideoAdListener l) {
            config.listener = l;
            return this;
        }

        public LoadConfig build() {
            return config;
        }
    }
}
