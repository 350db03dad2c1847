// Stand-in switch for the ad SDK stand-ins (Google Mobile Ads, Audience Network, AdColony, MoPub): no network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Whether loads fill and how a shown rewarded ad ends. Tests set these; reset() restores the defaults. */
public final class TestOutcomes {
    /** false: every load reports no fill. */
    public static boolean fill = true;
    /** false: a shown rewarded video is closed early (no reward callback). */
    public static boolean watchToEnd = true;
    /** Full-screen ads shown so far (interstitial, rewarded, app-open). */
    public static int shown;

    public static void reset() {
        fill = true;
        watchToEnd = true;
        shown = 0;
    }

    public static boolean fills(String unitId) {
        return fill && unitId != null && !unitId.isEmpty();
    }

    /** SDK callbacks arrive later on the main looper, never inline. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
