/*
 * Shows the level map through a HomeStage that is built in the constructor and run every frame
 * after a white clear. d() registers this screen ahead of the stage in a multiplexer, writes the
 * level number on the level button, and builds the tutorial tip while step 10 is open. c(int)
 * sends keycodes 131 and 4 to the top popup window, or to the card panel when there is none,
 * unless a tutorial overlay is active.
 */
package game.level;

import b.a.d.d.p;

import d.d.a.h_2;
import d.d.a.i_2;
import d.d.a.s.k;

import app.game2.GameScreen;
import app.dialog.PopupWindow;
import com.app.game.support.TutorialOverlay;
import game.ui.base.GameActor;
import game.play.HomeStage;
import game.progress.GameProgress;
import game.resources.GameAssets;
import app.ui.guide.RoundButton;
import game.ui.home.LevelMenu;

/**
 * Screen for the level map. It wraps a HomeStage and takes key input alongside it. Until tutorial
 * step 10 is finished, it points a hand and a tip at the level button.
 */
public class HomeMenuScreen extends GameActor implements i_2 {

    public HomeStage levelStage;
    public HomeMenuScreen(GameScreen screen) {
        super(screen);

        // The stage takes the two UI sizes in the order getUiScaleAlt then getUiScale, and it
        // shares the screen's statsTracker.
        this.levelStage = new HomeStage(screen,
                new d.d.a.u.o0.a_2(screen.getUiScaleAlt(), screen.getUiScale()), this.screen.statsTracker);
    }

    @Override
    public void a(float delta) {
        p.o.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        p.o.glClear(16640); // color and depth buffers

        this.levelStage.p();
        this.levelStage.r();

    }

    @Override
    public void d() {
        h_2 multiplexer = new h_2();
        multiplexer.a(this);
        multiplexer.a(this.levelStage);

        p.m_2.a(multiplexer);

        RoundButton button = this.levelStage.hudPanel.levelMenu.levelButton;
        // One is added to getMixedLevel, so a stored value of 0 is shown as Level 1.
        button.label.a("Level " + (GameProgress.getMixedLevel() + 1));

        if (!GameProgress.isTutorialFinished(10)) {
            // 在关卡按钮旁显示新手引导提示
            LevelMenu levelMenu = this.levelStage.hudPanel.levelMenu;
            // The overlay is kept on levelMenu.levelGuide for step 10, and the button position it
            // returns anchors both the hand and the tip below.
            levelMenu.levelGuide = new TutorialOverlay(levelMenu.a, 10);
            k buttonPosition = levelMenu.levelGuide.moveToStage(levelMenu.levelButton);
            d.d.a.t.a.e_2 tip = new d.d.a.t.a.e_2();
            d.d.a.t.a.b_2 frame = new d.d.a.t.a.k.b_2(
                    new d.d.a.q.r.e_2(GameAssets.uiAtlas.findRegion("faguangkuang"), 27, 27, 25, 25));
            frame.d(520.0F, 160.0F);
            // tip takes the frame's l and m_2 values, and tip.l later feeds the placeTip x
            // calculation, so changing 520 here moves the tip.
            tip.d(frame.l, frame.m_2);
            d.d.a.t.a.b_2 arrow = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.findRegion("xinshousanjiao"));
            arrow.b(415.0F, frame.m_2 - 1.0F);
            d.d.a.t.a.k.c_2 hint = new d.d.a.t.a.k.c_2("Tap here to start.",
                    new d.d.a.t.a.k.c_2.a_2(GameAssets.bodyFont.font, d.d.a.q.a_2.f));
            hint.i(0.9F);
            hint.b(1, 1);
            hint.a(frame.l / 2.0F, frame.m_2 / 2.0F, 1);
            // Children are added in the order arrow, frame, hint, and the arrow's j_2 and k values
            // are passed to setupTipAnimation at the end.
            tip.b(arrow);
            tip.b(frame);
            tip.b(hint);
            // The hand is offset +400 on a and -105 on b from the button position, so a button at
            // (100, 900) gives (500, 795).
            levelMenu.levelGuide.showSecondHint(buttonPosition.a + 400.0F, buttonPosition.b - 105.0F);
            // x is half of getUiScaleAlt minus half of tip.l, so 1080 and 520 give 280, and y is
            // 330 less than the button's b.
            levelMenu.levelGuide.placeTip(tip,
                    levelMenu.game.getUiScaleAlt() / 2.0F - tip.l / 2.0F, buttonPosition.b - 330.0F);
            levelMenu.levelGuide.setupTipAnimation(tip, arrow.j_2, arrow.k);
        }


    }

    /**
     * Every path returns false. While a tutorial overlay is active no key is acted on, and
     * keycodes other than 131 and 4 are ignored.
     */
    @Override
    public boolean c(int keycode) {
        // 如果教程正在显示，阻止所有返回键操作
        if (TutorialOverlay.isActive()) {
            return false;
        }
        if (keycode != 131 && keycode != 4) {
            return false;
        } else if (keycode == 131 || keycode == 4) {
            PopupWindow topWindow = this.levelStage.takeTopWindow();
            if (topWindow != null) {
                topWindow.onBackPressed();
            } else {
                this.levelStage.cardPanel.c(true);
            }
        }
        return false;
    }

    /**
     * The remaining input callbacks do nothing and return false.
     */
    @Override
    public boolean a(int keycode) {
        return false;
    }

    @Override
    public boolean b(int keycode) {
        return false;
    }

    @Override
    public boolean a(char character) {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY) {
        return false;
    }
}
