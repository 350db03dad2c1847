// Stand-in for the MoPub SDK (start-up only).
package com.mopub.common;

import android.content.Context;

import com.google.android.gms.ads.TestOutcomes;

public class MoPub {
    /**
     * Configuration is ignored, unlike the real SDK.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        if (listener == null) return;
        TestOutcomes.post(new Runnable() {
            public void run() {
                listener.onInitializationFinished();
            }
        });
    }
}
