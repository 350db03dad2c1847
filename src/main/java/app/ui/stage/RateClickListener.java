/*
 * Its b override casts the shared preferences to r, puts isRated true between r's a() and b()
 * calls, opens the store listing, then dismisses the held RatePopup.
 */
package app.ui.stage;

import game.progress.GameProgress;
import com.app.game.support.AudioToggle;
import d.d.a.o.a.r;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class RateClickListener extends d_2 {
    public final RatePopup popup;

    public RateClickListener(RatePopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        ((r) GameProgress.preferences).a();
        ((r) GameProgress.preferences).b.putBoolean("isRated", true);
        ((r) GameProgress.preferences).b();
        AudioToggle.controller.openStoreListing();

        RatePopup.dismiss(popup);
    }
}
