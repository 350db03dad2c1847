/*
 * Reports, per ad id, a finished load or an AdError.
 */
package app.ads;

import app.ads.error.AdError;

public interface AdListener {
    void onAdLoad(String id);

    void onError(String id, AdError error);
}
