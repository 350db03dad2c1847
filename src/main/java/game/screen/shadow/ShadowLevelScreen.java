/*
 * Shows a named atlas image as a tappable background, enlarged by 50 on each extent, with the
 * "shadowGame" image placed against it. A tap passes nextScreen to the GameScreen's menu handler
 * and then refreshes the level stage counters, so setNextScreen should run before any tap or null
 * is passed.
 */
package game.screen.shadow;

import game.resources.GameAssets;
import app.dialog.ZoomableActor;
import app.game2.GameScreen;

public class ShadowLevelScreen extends BaseScreen {
    public d.d.a.t.a.k.b_2 shadowActor;
    public ZoomableActor background;
    public String nextScreen;

    public ShadowLevelScreen(GameScreen g_) {
        super(g_);
        buildLayout("fanhui");
    }

    public ShadowLevelScreen(GameScreen gameScreen, String shadowBg) {
        super(gameScreen);

        buildLayout(shadowBg);
    }

    public void buildLayout( String shadowBg){
        background = new ZoomableActor(GameAssets.uiAtlas.a(shadowBg));
        d(background.l, background.m_2);
        background.setExtents(background.l + 50, background.m_2 + 50);
        background.a(new d.d.a.t.a.l.d_2() {

            @Override
            public void b(d.d.a.t.a.f_2 event, float x, float y) {
                game.handleMenuAction(nextScreen);
                game.getGameScreen().levelStage.refreshCounters();
            }
        });
        shadowActor = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("shadowGame"));
        // Offsets by half the size difference, negated: a shadow 140 wide over a 100-wide
        // background sits at -20.
        shadowActor.b(-(shadowActor.l - background.l) / 2.0f, -(shadowActor.m_2 - background.m_2) / 2.0f);
        b(shadowActor);
        b(background);
    }

    public void setNextScreen(String name) {
        nextScreen = name;
    }
}
