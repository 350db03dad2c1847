package app.ui.stage;

import com.wordgame.app.WordGame;
import game.progress.RewardType;
import com.wordgame.app.service.AdManager;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

/**
 * Free-hint button on LevelClearScreen. With a video ready, it records freeHint3 and resets
 * rewardState to 0.
 */
public class FreeHintListener extends d_2 {
    public final LevelClearScreen screen;

    public FreeHintListener(LevelClearScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        if (AdManager.isVideoReady()) {
            WordGame game = LevelClearScreen.getGame(screen);
            game.rewardType = RewardType.freeHint3;
            game.rewardState = 0;
        } else {
            // no video available: show the notice instead
            screen.notice.show();
        }
    }
}
