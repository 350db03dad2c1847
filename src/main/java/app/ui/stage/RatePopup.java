package app.ui.stage;

import com.wordgame.app.anim.Animations;
import app.dialog.PopupWindow;
import app.dialog.GameScene;
import com.wordgame.app.style.theme.Palette;
import app.ui.guide.TutorialTip;
import d.d.a.q.a_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;

/**
 * Rating dialog. fromGame decides whether closing resumes the game or calls goBack.
 */
public class RatePopup extends PopupWindow {


    public boolean fromGame;
    public e_2 panel;
    public d.l.c_2 mascot;

    public RatePopup(app.game2.GameScreen game, GameScene host) {
        super(game, host);

        b_2 shadow = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("shadow"), 1, 1, 1, 1));
        shadow.d(this.game.getScreenWidth(), this.game.getScreenHeight());

        panel = new e_2();


        d.d.a.q.r.e_2 textures = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20);
        b_2 frame = new b_2(textures);
        // The frame is 640 square. rateButton uses the same 640 width, and closeImage sits at
        // 580,580.
        frame.d(640, 640);

        panel.d(frame.l, frame.m_2);
        // Raises the panel by 0.359375 of the screen height, e.g. 460 on a 1280 screen.
        panel.a(this.game.getScreenWidth() / 2.0f, panel.m_2 / 2 + this.game.getScreenHeight() * 0.359375f, 1);

        b_2 closeImage = new b_2(GameAssets.uiAtlas.a("X"));

        TutorialTip rateButton = new TutorialTip(TutorialTip.Side.downHalfCircle, new a_2(0x3abe6bff));
        rateButton.d(640, 120);

        rateButton.setContent(null, "Rate", 1);
        closeImage.a(580, 580, 1);


        closeImage.a(new RateCloseListener(this));

        rateButton.a(new RateClickListener(this));

        c_2.a_2 g = new c_2.a_2();
        g.a = GameAssets.bodyFont.font;
        g.b = Palette.Colors.colorTitle;
        c_2 rateLabel = new c_2("Give us 5 stars or tell us what\nyou think.", g);
        rateLabel.b(1, 1);
        rateLabel.i(0.88f);
        rateLabel.a(frame.l / 2, frame.k + 185, 1);
        mascot = new d.l.c_2(Animations.mascotSkeleton, Animations.mascotSettings);
        // 0 on a 1280-high screen. On 1440 it is 720 - 640 - 16 = 64.
        float mascotBaseY = this.game.getScreenHeight() / 2.0f - 640 - (this.game.getScreenHeight() - 1280.0f) / 10.0f;
        // The mascot is a child of panel, so panel.j_2 and panel.k are subtracted from the
        // screen-based position.
        mascot.b(this.game.getScreenWidth() / 2.0f - 360 + -panel.j_2, -panel.k + mascotBaseY);


        panel.b(frame);
        panel.b(closeImage);
        panel.b(rateButton);
        panel.b(rateLabel);
        panel.b(mascot);
        b(shadow);
        b(panel);

    }

    /**
     * Both the close and rate listeners end here.
     */
    public static void dismiss(RatePopup ratePopup) {
        ratePopup.b(true);

        // opened from a running game: resume it, otherwise let the game go back
        if (ratePopup.fromGame) {
            game.play.GameScreen sc = ratePopup.game.getScreens().gameScreen.playLayer;
            sc.resume();
            // rated is set before nextAction runs.
            sc.rated = true;
            sc.perform(sc.nextAction);
        } else {
            ratePopup.game.goBack();
        }
    }

    @Override
    public void c(boolean ani) {
        super.c(ani);
        // The mascot animation restarts on every show, whether or not ani is set.
        mascot.B.a(0, "1", false);

        if (ani) {
            panel.p_2 = 0.1f;
            panel.q = 0.1f;
            panel.a(1);
            panel.a(b.a.d.d.p.b(1, 1, 0.5f, d.d.a.s.d_2.g));
        }
    }
}
