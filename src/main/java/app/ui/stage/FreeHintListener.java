package app.ui.stage;

import app.game2.GameScreen;
import game.progress.RewardType;
import com.app.game.support.AudioToggle;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

/**
 * Free-hint button on LevelClearScreen. With a video ready, it shows it and records freeHint3
 * (dailyLevel 0), granted when the video is watched to the end.
 */
public class FreeHintListener extends d_2 {
    public final LevelClearScreen screen;

    public FreeHintListener(LevelClearScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        if (AudioToggle.showVideoIfReady()) {
            GameScreen game = LevelClearScreen.getGame(screen);
            game.action = RewardType.freeHint3;
            game.dailyLevel = 0;
        } else {
            // no video available: show the notice instead
            screen.rewardEffect.showAnimated();
        }
    }
}
