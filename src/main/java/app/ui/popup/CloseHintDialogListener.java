/*
 * Click handler for the hint dialog's No button: it sets the video type to the string "null", then
 * runs HintPurchaseDialog.closeDialog.
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.GameProgress;

public class CloseHintDialogListener extends d_2 {
    public final HintPurchaseDialog dialog;

    public CloseHintDialogListener(HintPurchaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        GameProgress.setVideoType("null");
        dialog.closeDialog();
    }
}
