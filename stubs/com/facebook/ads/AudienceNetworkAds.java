// Stand-in for the Facebook Audience Network SDK (AudienceNetworkAds start-up).
package com.facebook.ads;

import android.content.Context;

import com.google.android.gms.ads.TestOutcomes;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener l) {
            listener = l;
            return this;
        }

        public void initialize() {
            final InitListener l = listener;
            if (l == null) return;
            TestOutcomes.post(new Runnable() {
                public void run() {
                    // Success is always reported in this stub once TestOutcomes runs the task; the
                    // SDK reports its real initialization result.
                    l.onInitialized(new InitResult() {
                        public boolean isSuccess() {
                            return true;
                        }

                        public String getMessage() {
                            return "Initialized";
                        }
                    });
                }
            });
        }
    }
}
