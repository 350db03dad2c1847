/*
 * Same flow as VibrationOptionListener: applyVibration and setVibrationOn both negate vibrationOn
 * as read before the change, so off becomes On and true, followed by open_window.
 */
package app.ui.popup;

import com.app.game.support.SoundPlayer;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameProgress;

public class VibrationToggleListener extends d_2 {
    public final OptionsDialog dialog;

    public VibrationToggleListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        OptionsDialog.applyVibration(dialog, !GameProgress.vibrationOn);
        GameProgress.setVibrationOn(!GameProgress.vibrationOn);
        SoundPlayer.play(SoundPlayer.SoundEvent.open_window,1);
    }
}
