package app.ui.stage;

import app.game2.GameScreen;
import game.progress.RewardType;
import com.app.game.support.AudioToggle;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

/**
 * Handles the Extra button. With a video ready, it shows it and records the reward kind
 * (dailyLevel 0), granted when the video is watched to the end.
 */
public class ExtraClickListener extends d_2 {

    public final ExtraTimePopup popup;

    public ExtraClickListener(ExtraTimePopup extraTimePopup) {
        this.popup = extraTimePopup;
    }

    @Override
    public void b(f_2 event, float x, float y) {

        if (AudioToggle.showVideoIfReady()) {
            GameScreen game = popup.game;
            game.action = RewardType.addtimeForThis;
            game.dailyLevel = 0;
        } else {
            // no video available: show the notice instead
            popup.rating.showAnimated();
        }
    }
}
