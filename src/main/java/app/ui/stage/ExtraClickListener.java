package app.ui.stage;

import com.wordgame.app.WordGame;
import game.progress.RewardType;
import com.wordgame.app.service.AdManager;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

/**
 * Handles the Extra button. With a video ready, it only records the reward kind and resets
 * rewardState to 0.
 */
public class ExtraClickListener extends d_2 {

    public final ExtraTimePopup popup;

    public ExtraClickListener(ExtraTimePopup extraTimePopup) {
        this.popup = extraTimePopup;
    }

    @Override
    public void b(f_2 event, float x, float y) {

        if (AdManager.isVideoReady()) {
            WordGame game = popup.game;
            game.rewardType = RewardType.addtimeForThis;
            game.rewardState = 0;
        } else {
            // no video available: show the notice instead
            popup.rating.show();
        }
    }
}
