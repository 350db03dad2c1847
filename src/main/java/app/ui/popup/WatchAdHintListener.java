/*
 * Click handler for the hint dialog's +3 Hints button. When AudioToggle.showVideoIfReady returns
 * true it sets the game's action to RewardType.freeHint and dailyLevel to 0, leaving the dialog
 * open; otherwise it falls back to the dialog's videoAdButton.
 */
package app.ui.popup;

import app.game2.GameScreen;
import com.app.game.support.AudioToggle;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import game.progress.RewardType;

public class WatchAdHintListener extends d_2 {
    public final HintPurchaseDialog dialog;

    public WatchAdHintListener(HintPurchaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        if (AudioToggle.showVideoIfReady()) {
            GameScreen game =HintPurchaseDialog.getGame(dialog);
            game.action= RewardType.freeHint;
            game.dailyLevel = 0;
        } else {
            dialog.videoAdButton.showAnimated();
        }
    }
}
