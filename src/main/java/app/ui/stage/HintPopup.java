/*
 * Builds a popup that announces hints, laid out like HammerPopup: a title, a help text, an atlas
 * image with a count badge, and a close image inside a table added after the inherited panel. Each
 * constructor calls the superclass and then buildUi. The ModeStage and HomeStage variants pass the
 * game screen's level stage to the superclass and keep the given stage in parentScreen.
 * setHintCount adds to the stored hint total and rewrites the title and badge, so it needs buildUi
 * to have run. onCloseClicked and addDismissListener each call y() and then pass a new d_2 to a(),
 * whose b overrides lead to different places.
 */
package app.ui.stage;

import app.game2.GameScreen;
import app.dialog.PopupWindow2;
import app.dialog.ZoomableActor;
import game.progress.GameProgress;
import game.play.HomeStage;
import game.play.ModeStage;
import com.app.game.support.SoundPlayer;
import app.ui.theme.DesignConstants;
import d.d.a.q.a_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import d.d.a.t.a.l.d_2;
import game.resources.GameAssets;

public class HintPopup extends PopupWindow2 {

    public e_2 table;
    public e_2 hintGroup;
    public b_2 countBackground;
    public e_2 countGroup;
    public c_2 gotLabel;
    public c_2 helpLabel;
    public b_2 hintImage;
    public ZoomableActor closeButton;
    public c_2 countLabel;
    /**
     * Read only when buildUi first sets gotLabel; setHintCount writes the title from its own
     * argument instead.
     */
    public int hintCount = 20;
    public app.dialog.GameScene parentScreen;


    public final void buildUi() {
        super.addBackground();
        table = new e_2();
        table.d(game.getUiScaleAlt(), game.getUiScaleAlt());
        b(table);

        table.b(panel);

        c_2.a_2 titleStyle = new c_2.a_2();
        titleStyle.a = GameAssets.titleFont.font;
        titleStyle.b = DesignConstants.ColorPalette.colorTitle;

        gotLabel = new c_2("Got " + hintCount + " Hints!", titleStyle);

        closeButton = new ZoomableActor(GameAssets.uiAtlas.a("X"));
        closeButton.scalable = false;
        c_2.a_2 g = new c_2.a_2();
        g.a = GameAssets.bodyFont.font;
        g.b = DesignConstants.ColorPalette.colorTitle;
       helpLabel = new c_2("Hints can help you when you\ncan't find a word.", g);
        helpLabel.b(1, 1);
        helpLabel.i(0.875f);


        c_2.a_2 s2 = new c_2.a_2();
        s2.a = GameAssets.subtitleFont.font;
        s2.b = a_2.g;

        hintGroup = new e_2();

        hintImage = new b_2(GameAssets.uiAtlas.a("hintdeng"));

        countGroup = new e_2();
        d.d.a.q.r.e_2 ninePatch = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("hongshuliangdi"), 31, 31, 0, 0);
        countBackground = new b_2(ninePatch);


        countLabel = new c_2("0", s2);


        hintGroup.d(hintImage.l, hintImage.m_2);


        countGroup.b(countBackground);
        countGroup.d(countBackground.l, countBackground.m_2);
        // Unlike HammerPopup, this offset subtracts 15 and 17; for example, hintGroup.l 160 and
        // countGroup.l 80 give 160 - 80 - 15 = 65.
        countGroup.b(hintGroup.l - countGroup.l - 15, hintGroup.m_2 - countGroup.m_2 - 17);
        countLabel.b(countGroup.l / 2 - countLabel.l / 2, countGroup.m_2 / 2 - countLabel.p() / 2);
        countGroup.b(countLabel);

        hintGroup.b(hintImage);
        hintGroup.b(countGroup);

        closeButton.b(panel.j_2 + panel.l - 13 - closeButton.l, panel.k + panel.m_2 - 12 - closeButton.m_2);

        hintGroup.b(table.l / 2 - hintGroup.l / 2, panel.k + 71 + 35 + helpLabel.p());
        gotLabel.b(table.l / 2 - gotLabel.l / 2, panel.k + panel.m_2 - 71 - gotLabel.m_2);
        helpLabel.b(table.l / 2 - helpLabel.l / 2, panel.k + 71 - (helpLabel.m_2 - helpLabel.p()));

        table.b(helpLabel);
        table.b(gotLabel);
        table.b(hintGroup);
        table.b(closeButton);

    }


    /**
     * The anonymous d_2's b override hides this popup and shows the mode screen.
     */
    public void onCloseClicked() {
            y();
            a(new d_2() {
                @Override
                public void b(d.d.a.t.a.f_2 actor, float x, float y) {
                    hideWindow();
                    game.showModeScreen();
                }
            });


    }

    /**
     * Same pattern as onCloseClicked, but it plays the close sound, hides, and goes on from the
     * cleared level (next level, or daily: month check) instead of going to the menu.
     */
    public void addDismissListener() {

        y();
        a(new d_2() {
            @Override
            public void b(d.d.a.t.a.f_2 fa, float x, float y) {
                SoundPlayer.play(SoundPlayer.SoundEvent.close_window, 1);
                hideWindow();
                game.getGameScreen().handleDailyTick();
            }
        });


    }


    @Override
    public void b(boolean ani) {
        if (ani) {
            // scale the content up from the centre of the panel
            table.p_2 = 0.1f;
            table.q = 0.1f;
            table.n_2 = panel.j_2 + panel.l / 2;
            table.o_2 = panel.k + panel.m_2 / 2;
            table.a(b.a.d.d.p.b(1, 1, 0.5f, d.d.a.s.d_2.g));
        }
        super.b(ani);
    }


    /**
     * Adds count to the stored total first, so the badge shows the new total rather than count;
     * for example, a stored 7 plus a count of 3 shows "10" in the badge while the title reads "Got
     * 3 Hints!".
     */
    public void setHintCount(int count) {

        GameProgress.addHintNumber(count);

        // The singular text appears only for exactly 1; 0 and negative counts take the plural.
        if (count == 1)
            gotLabel.a("Got " + count + " Hint!");
        else
            gotLabel.a("Got " + count + " Hints!");

        // Repeats the g call with gotLabel.s() because the text has changed; for example, table.l
        // 720 and s() 300 give 210.
        gotLabel.g(table.l / 2 - gotLabel.s() / 2);

        // The badge text and the f call below both read the total after the add; a total of 9 gets
        // countLabel.s() + 46, and a total of 12 gets s() + 32.
        countLabel.a("" + GameProgress.getHintNumber());

        // the badge is wider for single-digit counts
        if (GameProgress.getHintNumber() < 10)
            countBackground.f(countLabel.s() + 46);
        else
            countBackground.f(countLabel.s() + 32);

        countLabel.g(countGroup.l / 2 - countLabel.s() / 2);
        countBackground.g(countGroup.l / 2 - countBackground.l / 2);

    }

    public HintPopup(GameScreen game, ModeStage modeScreen) {
        // Both the ModeStage and HomeStage constructors pass gameScreen as the screen and keep
        // the given screen as parentScreen.
        super(game, game.getGameScreen().levelStage);
        parentScreen = modeScreen;
        buildUi();
    }

    public HintPopup(GameScreen game, HomeStage mainScreen) {
        super(game, game.getGameScreen().levelStage);
        parentScreen = mainScreen;
        buildUi();
    }

    /**
     * Passes the given LevelStage straight to the superclass and leaves parentScreen null, unlike
     * the other two constructors.
     */
    public HintPopup(GameScreen game, game.play.LevelStage screen) {
        super(game, screen);
        buildUi();
    }


}
