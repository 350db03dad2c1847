/*
 * Runs game-mode play through a ModeStage built from the two UI sizes and the shared statsTracker.
 * d() registers this screen ahead of the stage in a multiplexer and resets the stage's overlay,
 * switching flag, selection, dialog, classic panel and tabs, and a() drops that registration.
 * c(int) sends keycodes 131 and 4 to the top popup window, or to the cards panel when there is
 * none.
 */
package game.level;

import b.a.d.d.p;

import d.d.a.h_2;
import d.d.a.i_2;

import app.game2.GameScreen;
import app.dialog.PopupWindow;
import com.app.game.support.TutorialOverlay;
import game.ui.base.GameActor;
import game.play.ModeStage;

/**
 * Screen for game-mode play. It wraps a ModeStage, draws it each frame and handles the back
 * key.
 */
public class ModeScreen extends GameActor implements i_2 {

    public ModeStage playStage;

    public ModeScreen(GameScreen screen) {
        super(screen);

        this.playStage = new ModeStage(screen,
                new d.d.a.u.o0.a_2(screen.getUiScaleAlt(), screen.getUiScale()), this.screen.statsTracker);
    }

    @Override
    public void a() {
        // 离开时不再接收输入
        p.m_2.a(null);
    }

    @Override
    public void b() {
    }

    @Override
    public void a(int width, int height) {
    }

    @Override
    public void a(float delta) {
        // Unlike HomeMenuScreen, the parent a(float) runs first, before the clear.
        super.a(delta);

        p.o.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        p.o.glClear(16640); // color and depth buffers
        this.playStage.p();
        this.playStage.r();
    }

    @Override
    public boolean a(char character) {
        return false;
    }

    @Override
    public boolean a(int keycode) {
        return false;
    }

    /**
     * Always returns false. Back handling is also held off while playStage.switching is true, and
     * d() sets that flag to false.
     */
    @Override
    public boolean c(int keycode) {
        // 如果教程正在显示，阻止所有返回键操作
        if (TutorialOverlay.isActive() || this.playStage.switching) {
            return false;
        }
        if (keycode != 131 && keycode != 4) {
            return false;
        } else if (keycode == 131 || keycode == 4) {
            PopupWindow topWindow = this.playStage.takeTopWindow();
            if (topWindow != null) {
                topWindow.onBackPressed();
            } else {
                this.playStage.cardsPanel.c(true);
            }
        }
        return false;
    }


    @Override
    public boolean b(int keycode) {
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

    @Override
    public void c() {
    }

    @Override
    public void d() {
        h_2 multiplexer = new h_2();
        multiplexer.a(this);
        multiplexer.a(this.playStage);

        p.m_2.a(multiplexer);

        ModeStage stage = this.playStage;

        stage.overlay.x();
        stage.overlay.h = false;
        stage.switching = false;
        // commitSelection runs after switching is cleared and before switchMode reads stage.mode,
        // so the classic panel gets the mode as it stands after commitSelection.
        stage.commitSelection();
        stage.modeDialog.b(true);
        stage.classicPanel.switchMode(stage.mode);
        this.playStage.modeTabs.refresh();
        this.playStage.u();

    }

}
