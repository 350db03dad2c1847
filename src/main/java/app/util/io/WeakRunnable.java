/*
 * If the wrapped runnable has been collected, run() does nothing; the wrapper alone never keeps it
 * reachable.
 */
package app.util.io;

import java.lang.ref.WeakReference;

/**
 * Forwards {@link #run()} to a weakly referenced runnable.
 */
public class WeakRunnable implements Runnable {

    public WeakReference<Runnable> runnableRef;

    public WeakRunnable(Runnable runnable) {
        this.runnableRef = new WeakReference<>(runnable);
    }

    @Override
    public void run() {
        Runnable runnable = this.runnableRef.get();
        if (runnable != null) {
            runnable.run();
        }
    }
}
