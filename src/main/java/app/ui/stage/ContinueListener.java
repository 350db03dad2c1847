package app.ui.stage;

import app.game2.GameScreen;
import game.progress.RewardType;
import com.app.game.support.AudioToggle;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

/**
 * Continue on TimeUpScreen. With a video ready, it shows it and records the continu reward
 * (dailyLevel 0), granted when the video is watched to the end.
 */
public class ContinueListener extends d_2 {
    public final TimeUpScreen screen;

    public ContinueListener(TimeUpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        if (AudioToggle.showVideoIfReady()) {
            GameScreen game = screen.game;
            game.action = RewardType.continu;
            game.dailyLevel=0;
        } else {
            // no video available: show the notice instead
            screen.bottomPiece.showAnimated();
        }
    }
}
