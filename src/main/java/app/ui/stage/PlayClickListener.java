/*
 * Its b override hides the held ExtraTimePopup, then resumes the level stage of the game screen
 * that the popup's game returns.
 */
package app.ui.stage;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class PlayClickListener extends d_2 {

    public final ExtraTimePopup popup;

    public PlayClickListener(ExtraTimePopup extraTimePopup) {
        this.popup = extraTimePopup;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        popup.hideWindow();
        popup.game.getGameScreen().levelStage.resume();
    }
}
