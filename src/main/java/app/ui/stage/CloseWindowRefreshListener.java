package app.ui.stage;

import com.app.game.support.SoundPlayer;

/**
 * "No" of the exit dialog: plays the close-window sound, then closes the dialog and goes on with
 * the level.
 */
public class CloseWindowRefreshListener extends d.d.a.t.a.l.d_2 {
    public final ExitDialogScreen dialog;

    public CloseWindowRefreshListener(ExitDialogScreen dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {

        SoundPlayer.play(SoundPlayer.SoundEvent.close_window, 1);
        dialog.onBackPressed();
    }
}
