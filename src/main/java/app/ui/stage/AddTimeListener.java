package app.ui.stage;

import com.app.game.support.AudioToggle;
import game.progress.RewardType;

public class AddTimeListener extends d.d.a.t.a.l.d_2 {
    public final TimedLevelClearScreen screen;

    public AddTimeListener(final TimedLevelClearScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
        // When showVideoIfReady fails, only adWidget is shown; action and dailyLevel keep their previous
        // values.
        if (AudioToggle.showVideoIfReady()) {
            this.screen.game.action = RewardType.addtime;
            this.screen.game.dailyLevel = 0;
        } else {
            this.screen.adWidget.showAnimated();
        }
    }
}
