package app.ui.stage;

import com.wordgame.app.WordGame;
import game.progress.RewardType;
import com.wordgame.app.service.AdManager;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

/**
 * Continue on TimeUpScreen. With a video ready, it records the continu reward and resets
 * rewardState to 0.
 */
public class ContinueListener extends d_2 {
    public final TimeUpScreen screen;

    public ContinueListener(TimeUpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        if (AdManager.isVideoReady()) {
            WordGame game = screen.game;
            game.rewardType = RewardType.continu;
            game.rewardState=0;
        } else {
            // no video available: show the notice instead
            screen.notice.show();
        }
    }
}
