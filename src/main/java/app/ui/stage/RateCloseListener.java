/*
 * Its b override only calls RatePopup.dismiss on the held popup, the same call the back-press
 * override makes.
 */
package app.ui.stage;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class RateCloseListener extends d_2 {
    public final RatePopup popup;

    public RateCloseListener(RatePopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        RatePopup.dismiss(popup);
    }
}
