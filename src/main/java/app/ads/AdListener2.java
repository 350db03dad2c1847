package app.ads;

import app.ads.error.AdError2;

public interface AdListener2 {
    void onAdLoad(String id);

    void onError(String id, AdError2 error);
}
