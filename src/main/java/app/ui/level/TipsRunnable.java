/*
 * Runs at the end of a completed panel's timed sequence and plays the one-shot "tips" animation on
 * track 0 of its hintEffect.
 */
package app.ui.level;

public class TipsRunnable implements Runnable {
    public final LevelPanel panel;

    public TipsRunnable(LevelPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        this.panel.hintEffect.animationState.a(0, "tips", false);
    }
}
