/*
 * run does nothing, and the constructor ignores its ExtraTimePopup argument.
 */
package app.ui.stage;

public class NoopRunnable implements Runnable {
    public NoopRunnable(ExtraTimePopup extraTimePopup) {
    }

    @Override
    public void run() {

    }
}
