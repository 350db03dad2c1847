/*
 * Pairs a loader with the time it was cached so callers can tell when it is stale.
 */
package ads.manager;

public class CachedAd {

    public long timestamp;
    public AdLoader ad;

    public CachedAd(long timestamp, AdLoader ad) {
        this.timestamp = timestamp;
        this.ad = ad;
    }

    public boolean isExpired(long minutes) {
        // Example: minutes 30 counts as expired once more than 1,800,000 ms have passed; timestamp
        // must be in epoch milliseconds.
        return System.currentTimeMillis() - timestamp > minutes * 60000L;
    }
}
