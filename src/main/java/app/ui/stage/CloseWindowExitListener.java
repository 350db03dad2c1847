package app.ui.stage;

import com.app.game.support.SoundPlayer;

/**
 * "Yes" of the exit dialog: plays the close-window sound, then leaves the level.
 */
public class CloseWindowExitListener extends d.d.a.t.a.l.d_2 {
    public final ExitDialogScreen dialog;

    public CloseWindowExitListener(ExitDialogScreen dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {

        SoundPlayer.play(SoundPlayer.SoundEvent.close_window, 1);
        dialog.game.getGameScreen().exitLevel();
    }
}
