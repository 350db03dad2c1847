// Stand-in for the Bolts tasks library (Task.call on an executor; UI_THREAD_EXECUTOR).
package c;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class f_2 {
    /** Runs each command later on the main looper. */
    public static final Executor h = new Executor() {
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /** Calls the callable on the executor; a thrown exception is printed (the task would fail). */
    public static void a(final Callable<?> callable, Executor executor, Object cancellationToken) {
        executor.execute(new Runnable() {
            public void run() {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
