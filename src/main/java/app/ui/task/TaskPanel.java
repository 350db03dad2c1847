/*
 * Builds a 585 × 146 offer bar that plays a rewarded video for a free hint, which
 * HintButtonListener handles for taps on the whole bar. showHintRewards reuses the bar as a
 * daily-mission offer. It swaps the text and which icons have h set, and it attaches a listener
 * that records RewardType.dailyTask. If no video is ready, both paths place adIcon relative to the
 * bar and animate it in.
 */
package app.ui.task;

import d.d.a.q.a_2;
import d.d.a.q.r.e_2;
import d.d.a.t.a.f_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import d.d.a.t.a.l.d_2;
import game.resources.GameAssets;
import game.progress.RewardType;

import com.app.game.support.AudioToggle;
import app.game2.GameScreen;
import app.ui.scene.panel.NetworkErrorPanel;
import app.ui.theme.DesignConstants;
import game.screen.shadow.BaseScreen;

public class TaskPanel extends BaseScreen {
    /**
     * The background nine-patch keeps 30-unit borders while it stretches to the bar's size.
     */
    public b_2 background = new b_2(new e_2(GameAssets.uiAtlas.a("dancidikuang"), 30, 30, 30, 30));
    public NetworkErrorPanel adIcon;
    public b_2 dailyTaskButton;
    public c_2 hintLabel;
    public b_2 lanternButton;
    public b_2 rightButton;
    public c_2 rewardButton;

    public TaskPanel(GameScreen screen) {
        super(screen);
        this.background.d(585.0f, 146.0f);
        d(585.0f, 146.0f);
        b(this.background);
        this.background.s.b(DesignConstants.ColorPalette.colorBorderDark);
        this.lanternButton = new b_2(GameAssets.uiAtlas.a("39dengpao"));
        this.dailyTaskButton = new b_2(new e_2(GameAssets.uiAtlas.a("dailytask")));
        this.lanternButton.b(28.0f, (this.m_2 / 2.0f) - (this.lanternButton.m_2 / 2.0f));
        // The daily-task icon is enlarged by 1.1 and starts with h false. Only showHintRewards
        // sets it to true.
        this.dailyTaskButton.d(this.dailyTaskButton.l * 1.1f, this.dailyTaskButton.m_2 * 1.1f);
        this.dailyTaskButton.b(54.0f, (this.m_2 / 2.0f) - (this.dailyTaskButton.m_2 / 2.0f));
        this.rightButton = new b_2(GameAssets.uiAtlas.a("guangaohei"));
        this.rightButton.b(this.l - 19.0f - this.rightButton.l, 18.0f);
        this.rightButton.s.b(a_2.f);
        c_2.a_2 a = new c_2.a_2();
        a.a = GameAssets.smallFont.font;
        a.b = DesignConstants.ColorPalette.colorFooter;
        c_2.a_2 a2 = new c_2.a_2();
        a2.a = GameAssets.titleFont.font;
        a2.b = DesignConstants.ColorPalette.colorFooter;
        this.rewardButton = new c_2("x1", a2);
        this.rewardButton.b(98.0f, (this.m_2 / 2.0f) - (this.rewardButton.m_2 / 2.0f));
        this.hintLabel = new c_2("Get a free hint after\na short video", a);
        this.hintLabel.b(1, 1);
        // The hint text's right edge is kept 70 units from the bar's right edge.
        this.hintLabel.b(((this.l - 70.0f) - this.hintLabel.l) + 0.0f, (this.m_2 / 2.0f) - (this.hintLabel.m_2 / 2.0f));
        // adIcon starts with h false, and only a tap with no video ready places it and shows it.
        this.adIcon = new NetworkErrorPanel(a_2.g);
        this.adIcon.h = false;
        b(this.adIcon);
        b(this.rightButton);
        b(this.lanternButton);
        b(this.rewardButton);
        b(this.hintLabel);
        b(this.dailyTaskButton);
        this.dailyTaskButton.h = false;
        // The listener is attached to the bar itself, so a tap anywhere on it counts.
        a(new HintButtonListener(this));
    }

    public void showHintRewards() {
        // In this layout the right margin widens to 100 for the longer two-line text, and the
        // lantern and x1 labels are set to h false.
        this.hintLabel.a("Get 3 more missions\nafter a short video");
        this.rewardButton.h = false;
        this.lanternButton.h = false;
        this.dailyTaskButton.h = true;
        this.rightButton.h = true;
        this.background.s.b(DesignConstants.ColorPalette.colorBorderDark);
        this.hintLabel.b(((this.l - 100.0f) - this.hintLabel.l) + 0.0f, (this.m_2 / 2.0f) - (this.hintLabel.m_2 / 2.0f));
        // y() runs before the daily-task listener is added.
        y();
        a(new d_2() {
            @Override
            public void b(f_2 event, float x, float y) {
                // Unlike HintButtonListener, controller.a() runs before showVideoIfReady. It therefore
                // runs on both branches, not only on success.
                AudioToggle.controller.a();
                if (AudioToggle.showVideoIfReady()) {
                    // This records the daily-task reward and resets dailyLevel to 0, the same way
                    // the free-hint path does for its own reward.
                    TaskPanel.this.game.action = RewardType.dailyTask;
                    TaskPanel.this.game.dailyLevel = 0;
                    return;
                }
                // Example: with a bar width of 585 and an adIcon width of 200, the icon's x is
                // 192.5. Its y is -k + getUiScale() minus the icon's height.
                TaskPanel.this.adIcon.b((TaskPanel.this.l / 2.0f) - (TaskPanel.this.adIcon.l / 2.0f), (-TaskPanel.this.k) + TaskPanel.this.game.getUiScale() + (-TaskPanel.this.adIcon.m_2));
                TaskPanel.this.adIcon.showAnimated();
            }
        });
    }
}
