package app.ui.task;

import d.d.a.t.a.f_2;
import game.progress.RewardType;

import com.app.game.support.AudioToggle;

/**
 * Handles taps on TaskPanel. When showVideoIfReady succeeds, it queues a free hint. Otherwise it shows
 * adIcon instead.
 */
public class HintButtonListener extends d.d.a.t.a.l.d_2 {
    public final TaskPanel panel;

    public HintButtonListener(TaskPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        if (AudioToggle.showVideoIfReady()) {
            // The hint is recorded as the pending action, and dailyLevel resets to 0 with it.
            this.panel.game.action = RewardType.freeHint;
            this.panel.game.dailyLevel = 0;
            AudioToggle.controller.a();
            return;
        }
        this.panel.adIcon.b((this.panel.l / 2.0f) - (this.panel.adIcon.l / 2.0f), (-this.panel.k) + this.panel.game.getUiScale() + (-this.panel.adIcon.m_2));
        this.panel.adIcon.showAnimated();
    }
}
