/*
 * A Runnable whose constructor ignores its panel and whose run does nothing.
 */
package app.ui.levelselect;

public class NoopRunnable implements Runnable {

    public NoopRunnable(LevelProgressPanel menu) {
    }

    @Override
    public void run() {
    }
}
