// Stand-in for the AdColony SDK (AdColony entry point), no network.
package com.adcolony.sdk;

import android.app.Activity;

import com.google.android.gms.ads.TestOutcomes;

public class AdColony {
    private static boolean configured;

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        configured = appId != null && !appId.isEmpty();
        return configured;
    }

    /**
     * The listener is dropped here, so onReward never fires; AdColony keeps it for reward
     * callbacks.
     */
    public static boolean setRewardListener(AdColonyRewardListener listener) {
        return true;
    }

    public static boolean requestInterstitial(String zoneId, final AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        final boolean ok = configured && TestOutcomes.fills(zoneId);
        TestOutcomes.post(new Runnable() {
            public void run() {
                if (ok) listener.onRequestFilled(new AdColonyInterstitial());
                else listener.onRequestNotFilled(new AdColonyZone());
            }
        });
        return true;
    }

    public static boolean disable() {
        configured = false;
        return true;
    }
}
