package app.overlay;

import android.os.SystemClock;

/**
 * A value object with an uptime timestamp.
 *
 * @param <T> the object's type
 */
public class Timestamped<T> {
    public final T value;
    public long timestampMillis;

    public Timestamped(T value) {
        this.value = value;
        // Uptime pauses in deep sleep, so compare only timestamps from one boot.
        this.timestampMillis = SystemClock.uptimeMillis();
    }
}
