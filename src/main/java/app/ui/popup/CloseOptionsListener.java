/*
 * Click handler that starts OptionsDialog.playCloseAnimation; the dialog hides itself once that
 * sequence reaches its hide step.
 */
package app.ui.popup;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class CloseOptionsListener extends d_2 {
    public final OptionsDialog dialog;

    public CloseOptionsListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        dialog.playCloseAnimation();
    }
}
