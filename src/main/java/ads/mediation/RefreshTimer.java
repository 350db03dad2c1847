/*
 * Counts seconds on a scheduled executor and asks BannerManager to refresh once an armed deadline
 * passes. The task starts at once and runs every second.
 */
package ads.mediation;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RefreshTimer {
    public int elapsed = 0;
    public ScheduledExecutorService executor;
    public BannerManager manager;
    public int refreshAfter;

    public RefreshTimer(BannerManager manager) {
        this.manager = manager;
        this.executor = Executors.newScheduledThreadPool(5);
        this.executor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                try {
                    elapsed++;
                    // Fires only when refreshAfter is positive and already below elapsed;
                    // onRefreshTick resets it to -1, so each arming gives a single tick.
                    if (refreshAfter > 0 && refreshAfter < elapsed) {
                        manager.onRefreshTick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
    }
}
