/*
 * Passes onAdLoad and onError on to a listener reachable only through a weak reference, so holding
 * this wrapper does not keep that listener alive. Once the listener has been collected, each
 * callback is dropped without error.
 */
package app.util.io;

import app.ads.AdListener;
import app.ads.error.AdError;

import java.lang.ref.WeakReference;

/**
 * Forwards ad callbacks to a weakly referenced listener.
 */
public class WeakAdListener implements AdListener {

    public WeakReference<AdListener> listenerRef;

    public WeakAdListener(AdListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onAdLoad(String ad) {
        // The reference is read once into a local, so the null check and the call use the same
        // object.
        AdListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onAdLoad(ad);
        }
    }

    @Override
    public void onError(String ad, AdError error) {
        AdListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onError(ad, error);
        }
    }
}
