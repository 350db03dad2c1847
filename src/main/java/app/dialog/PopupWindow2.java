/*
 * Base for popup screens. The constructor builds a shared panel, a skeleton actor and three
 * particle actors, all with h false. showWindow plays the open sound, pushes the popup onto
 * gameConfig, stops timing and sets h true; when app.game2.GameScreen.flagU is set, it also hands
 * a Runnable to a, which sets h true on the particle actors and animActor and gives each actor a
 * long sequence of steps through the points in sideXs and rowYs. hideWindow undoes this: it pops
 * the popup, restarts timing only in times mode, sets every h back to false and calls x on each
 * particle actor.
 */
package app.dialog;

import game.resources.GameAssets;
import b.a.d.d.p;

import d.d.a.o.a.h_2;
import d.d.a.o.a.i_2;
import app.crossword.GameData;
import game.progress.GameMode;
import app.skeleton.SkeletonActor;
import com.app.game.support.SoundPlayer;
import app.ui.guide.RendererActor;
import game.screen.shadow.BaseScreen;

public abstract class PopupWindow2 extends BaseScreen {
    /**
     * Static, so each new popup replaces the panel built by the one before.
     */
    public static d.d.a.t.a.k.b_2 panel;
    /**
     * Also static: every popup's show and hide change the timing of the session given to the most
     * recently built popup.
     */
    public static game.play.LevelStage gameData;
    public d.d.a.t.a.k.b_2 background;
    /**
     * Four heights spaced 150 apart going down from app.game2.GameScreen.uiScale; with uiScale 1280 they are
     * 1280, 1130, 980 and 830.
     */
    public float[] rowYs = new float[4];
    /**
     * Two x values, -10 and 730, that the particle sequences alternate between.
     */
    public float[] sideXs = new float[2];
    public SkeletonActor animActor;
    public RendererActor greenParticles;
    public RendererActor yellowParticles;
    public RendererActor blueParticles;

    public PopupWindow2(app.game2.GameScreen screen, game.play.LevelStage session) {
        super(screen, session);
        panel = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
        panel.d(640.0f, 631.0f);
        // The second argument is 80 more than half of uiScale; with uiScale 1280 it is 720.
        panel.a(screen.getUiScaleAlt() / 2.0f, (app.game2.GameScreen.uiScale / 2.0f) + 80.0f, 1);
        gameData = session;
        this.animActor = new SkeletonActor(GameData.gameSettings, GameData.badgeFont);
        this.animActor.animationState.a(0, "animation", true);
        b(this.animActor);
        // The second argument is 600 below uiScale, so 680 when uiScale is 1280.
        this.animActor.b(app.game2.GameScreen.uiScaleAlt / 2.0f, app.game2.GameScreen.uiScale - 600.0f);
        this.animActor.h = false;
        d.d.a.q.r.f_2 greenEffect = new d.d.a.q.r.f_2();
        d.d.a.q.r.f_2 yellowEffect = new d.d.a.q.r.f_2();
        d.d.a.q.r.f_2 blueEffect = new d.d.a.q.r.f_2();
        // Each effect reads its own file under animation/particle/ and receives that folder as a
        // second handle.
        greenEffect.a(new h_2(((i_2) p.n).c, "animation/particle/lv", d.d.a.c_2.a_2.Internal), new h_2(((i_2) p.n).c, "animation/particle/", d.d.a.c_2.a_2.Internal));
        yellowEffect.a(new h_2(((i_2) p.n).c, "animation/particle/huang", d.d.a.c_2.a_2.Internal), new h_2(((i_2) p.n).c, "animation/particle/", d.d.a.c_2.a_2.Internal));
        blueEffect.a(new h_2(((i_2) p.n).c, "animation/particle/lan", d.d.a.c_2.a_2.Internal), new h_2(((i_2) p.n).c, "animation/particle/", d.d.a.c_2.a_2.Internal));
        this.greenParticles = new RendererActor(greenEffect);
        // All three particle actors get identical arguments here, half of uiScaleAlt and -10,
        // until showWindow gives them their sequences.
        this.greenParticles.b(app.game2.GameScreen.uiScaleAlt / 2.0f, -10.0f);
        b(this.greenParticles);
        this.greenParticles.h = false;
        this.yellowParticles = new RendererActor(yellowEffect);
        this.yellowParticles.b(app.game2.GameScreen.uiScaleAlt / 2.0f, -10.0f);
        b(this.yellowParticles);
        this.yellowParticles.h = false;
        this.blueParticles = new RendererActor(blueEffect);
        this.blueParticles.b(app.game2.GameScreen.uiScaleAlt / 2.0f, -10.0f);
        b(this.blueParticles);
        this.blueParticles.h = false;
        int i = 0;
        // uiScale is read only here, so a later change to it does not move the points the
        // sequences use.
        while (true) {
            if (i >= 4) {
                break;
            }
            this.rowYs[i] = app.game2.GameScreen.uiScale - ((float) (i * 150));
            i++;
        }
        float[] fArr = this.sideXs;
        fArr[0] = -10.0f;
        fArr[1] = 730.0f;
    }

    public void addBackground() {
        this.background = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("beijingtu"), 1, 1, 1, 1));
        this.background.s.b(new d.d.a.q.a_2(0.0f, 0.0f, 0.0f, 0.45f));
        this.background.d(game.getUiScaleAlt(), game.getUiScale());
        this.background.a(0.0f, 0.0f, 12);
        b(this.background);
        this.background.b(0);
    }

    public void playCloseSound() {
        SoundPlayer.play(SoundPlayer.SoundEvent.close_window, 1);
    }

    public void hideWindow() {
        gameConfig.popPopup(this);
        // Only times mode restarts timing; in other modes timing stays false after showWindow, so
        // closing the popup leaves it false.
        if (gameData.mode == GameMode.times) {
            gameData.timing = true;
        }
        this.animActor.h = false;
        this.greenParticles.h = false;
        this.greenParticles.x();
        this.yellowParticles.h = false;
        this.yellowParticles.x();
        this.blueParticles.h = false;
        this.blueParticles.x();
        h = false;
    }

    /**
     * Pauses timing in every mode. Emitters and animActor turn on only when app.game2.GameScreen.flagU is
     * set; otherwise they stay as the constructor left them.
     */
    public void b(boolean animation) {
        showWindow(animation);
    }

    public void setShown(boolean shown) {
        if (shown) {
            // Showing goes through b, so a subclass that overrides b changes what setShown(true)
            // does.
            b(true);
        } else {
            hideWindow();
        }
    }

    public void reset() {
        hideWindow();
    }

    public void showWindow(boolean animation) {

        // The open sound plays before the push and the timing change, whether or not flagU is set.
        SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
        gameConfig.pushPopup(this);
        gameData.timing = false;
        h = true;
        if (app.game2.GameScreen.flagU) {
            // The h flags and sequences below are set inside a Runnable that is passed through p.a
            // to a, not directly in showWindow.
            a(p.a(new Runnable() {
                @Override
                public void run() {
                    PopupWindow2.this.greenParticles.h = true;
                    PopupWindow2.this.yellowParticles.h = true;
                    PopupWindow2.this.blueParticles.h = true;
                    // Green runs seven rounds, each a p.b call to a point with 0.7, a p.b call
                    // with a value between 180 and 540 and 0.0, and p.d(0.7f); with uiScale 1280
                    // its first two points are (-10, 1130) and (730, 980).
                    PopupWindow2.this.greenParticles.a(p.a(p.a(p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[1], 0.7f), p.b(180.0f, 0.0f, 0.001f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[2], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[3], 0.7f), p.b(540.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[3], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[0], 0.7f), p.b(540.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[0], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[2], 0.7f), p.b(180.0f, 0.0f, 0.01f), p.d(0.7f))));
                    // Yellow opens with p.d(0.5f) and blue with p.d(0.8f), a step green lacks, so
                    // the three do not start together; yellow visits eight points and ends on
                    // p.b(600.0f, ...) with no trailing p.d.
                    PopupWindow2.this.yellowParticles.a(p.a(p.a(p.d(0.5f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[3], 0.7f), p.b(540.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[1], 0.7f), p.b(180.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[2], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[3], 0.7f), p.b(400.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[3], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[0], 0.7f), p.b(320.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[0], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[2], 0.7f), p.b(600.0f, 0.0f, 0.01f))));
                    // Blue visits seven points and also ends on a p.b call, here with 540.
                    PopupWindow2.this.blueParticles.a(p.a(p.a(p.d(0.8f), p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[1], 0.7f), p.b(200.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[2], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[0], 0.7f), p.b(240.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[3], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[3], 0.7f), p.b(610.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[0], PopupWindow2.this.rowYs[0], 0.7f), p.b(360.0f, 0.0f, 0.01f), p.d(0.7f), p.b(PopupWindow2.this.sideXs[1], PopupWindow2.this.rowYs[2], 0.7f), p.b(540.0f, 0.0f, 0.01f))));
                    // animActor's h becomes true in the same Runnable, after all three sequences
                    // are attached.
                    PopupWindow2.this.animActor.h = true;
                }
            }));
        }
    }
}
