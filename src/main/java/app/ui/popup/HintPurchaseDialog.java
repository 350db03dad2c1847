/*
 * Builds and runs the popup that offers three hints for watching a video. The constructor lays out
 * a framed content group with a title, a hint icon carrying a "3" badge, a message, and No and Yes
 * buttons in one row, then wires No to CloseHintDialogListener and Yes to WatchAdHintListener.
 * show pushes the window onto gameConfig and can animate content in from 0.1. closeDialog runs the
 * reverse sequence, which hides the window, and sets timing back to true for a timed LevelStage.
 */
package app.ui.popup;

import com.app.game.support.AudioToggle;
import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.scene.panel.NetworkErrorPanel;
import app.ui.theme.DesignConstants;
import b.a.d.d.p;
import app.util.Outline;
import d.d.a.q.a_2;
import d.d.a.s.d_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;
import game.progress.GameMode;

public class HintPurchaseDialog extends PopupWindow {
    /**
     * Static, so each new dialog replaces it; show reads it for the animation center, so an older
     * instance uses the newest dialog's background.
     */
    public static b_2 background;

    public c_2 videoHintLabel;
    public c_2 getHintsLabel;

    public e_2 content;
    public NetworkErrorPanel videoAdButton;
    public TutorialTip yesButton;
    public TutorialTip noButton;

    public e_2 hintGroup;
    public e_2 countGroup;

    public b_2 hintIcon;
    public b_2 countBadge;

    public c_2 countLabel;

    public HintPurchaseDialog(GameScreen screen, GameScene parent) {
        super(screen, parent);
        createMask();
        background = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
        background.d(640f, 631f);
        background.a(this.game.getUiScaleAlt() /2f, this.game.getUiScale() /2f +80 , 1);
        content=new e_2();
        content.d(this.game.getUiScaleAlt(),this.game.getUiScaleAlt());
        b(content);
        content.b(background);
        noButton = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorTabActive);
        noButton.showMessage(null, "No", 1);

        yesButton = new TutorialTip(TutorialTip.ArrowSide.rightHalfCircle, DesignConstants.ColorPalette.colorDisabled);
        yesButton.showMessage(new b_2(GameAssets.uiAtlas.a("guangaohei")), "+3 Hints", 1);

        c_2.a_2 hintLabelStyle = new c_2.a_2();
        hintLabelStyle.a = GameAssets.subtitleFont.font;
        hintLabelStyle.b = DesignConstants.ColorPalette.colorFooter;
        getHintsLabel = new c_2("Get 3 Hints!", hintLabelStyle);
        c_2.a_2 videoHintLabelStyle = new c_2.a_2();
        videoHintLabelStyle.a = GameAssets.titleFont.font;
        videoHintLabelStyle.b = DesignConstants.ColorPalette.colorFooter;
        videoHintLabel = new c_2("Get 3 hints after a short video.\n", videoHintLabelStyle);
        videoHintLabel.b(1, 1);
        videoHintLabel.i(0.875f);

        c_2.a_2 countLabelStyle = new c_2.a_2();
        countLabelStyle.a = GameAssets.bodyFont.font;
        countLabelStyle.b = a_2.g;

        hintGroup = new e_2();
        hintIcon = new b_2(GameAssets.uiAtlas.a("hintdeng"));

        countGroup = new e_2();
        countBadge = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("hongshuliangdi"), 31, 31, 0, 0));

        countLabel = new c_2("3", countLabelStyle);

        // The d calls on hintGroup and countGroup must come before the countGroup.b call below,
        // which reads their l and m_2 and offsets the badge by 15 and 17 from those differences.
        hintGroup.d(hintIcon.l, hintIcon.m_2);
        countGroup.b(countBadge);
        countGroup.d(countBadge.l, countBadge.m_2);
        countGroup.b(hintGroup.l - countGroup.l - 15f, hintGroup.m_2 - countGroup.m_2 - 17f);
        countLabel.b(Outline.centeredX(countLabel, 2f, countGroup.l / 2f), countGroup.m_2 / 2f - countLabel.p() / 2f);
        countGroup.b(countLabel);
        hintGroup.b(hintIcon);
        hintGroup.b(countGroup);

        // No sits at the background's j_2 and k, and Yes at j_2 plus No's l, so the two buttons
        // share one row with Yes right after No.
        noButton.b(background.j_2, background.k);
        yesButton.b(background.j_2+ noButton.l, background.k);
        videoHintLabel.b((content.l / 2)-(videoHintLabel.l / 2), background.k + noButton.m_2 - (videoHintLabel.m_2 - videoHintLabel.p()));
        // Both are offset down from background.k plus background.m_2: the title by 43 plus its own
        // m_2, the icon group by the title's m_2 plus 75 plus its own m_2, so the group comes
        // after the title.
        hintGroup.b(content.l / 2 - hintGroup.l / 2, background.k + background.m_2 - getHintsLabel.m_2 - 75f - hintGroup.m_2);
        getHintsLabel.b(content.l / 2 - getHintsLabel.l / 2, background.k + background.m_2 - 43f - getHintsLabel.m_2);

        videoAdButton = new NetworkErrorPanel(a_2.g);
        // This starts 500 above content's top. WatchAdHintListener calls showAnimated on it when
        // AudioToggle.showVideoIfReady fails.
        videoAdButton.b(content.l / 2f - videoAdButton.l / 2, content.m_2 + 500);

        videoAdButton.h = false;

        content.b(videoHintLabel);
        content.b(getHintsLabel);
        content.b(hintGroup);
        content.b(noButton);
        content.b(yesButton);
        content.b(videoAdButton);
        noButton.a(new CloseHintDialogListener(this));
        yesButton.a(new WatchAdHintListener(this));
    }


    public void closeDialog() {
        // Only a LevelStage in GameMode.times gets timing set back to true; any other gameConfig
        // closes without touching it.
        if (this.gameConfig instanceof game.play.LevelStage) {
            if (((game.play.LevelStage) this.gameConfig).mode== GameMode.times) {
                ((game.play.LevelStage) this.gameConfig).timing=true;
            }
        }

        // content.x() and content.a(1) run before the new sequence is attached; the hide runs
        // between p.c with 0.1 values and a final p.b with the same 1.0 values that show animates
        // toward.
        content.x();
        content.a(1);

        content.a(p.a(
                p.c(0.1f, 0.1f, 0.15f),
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        HintPurchaseDialog.this.hide(false);
                    }
                }),
                p.b(1.0f, 1.0f, 0.01f,d_2.e)));
    }

    public void onHidden() {

    }

    /**
     * Static accessor that gives WatchAdHintListener the dialog's game so it can set action and
     * dailyLevel.
     */
    public static GameScreen getGame(HintPurchaseDialog hintPurchaseDialog) {
        return hintPurchaseDialog.game;
    }


    @Override
    public void show(boolean animated) {
        super.show(animated);
        // Runs after super.show, so the window is pushed onto gameConfig on every show, animated
        // or not.
        gameConfig.pushWindow(this);
        h = true; //显示
        AudioToggle.controller.a();
        // The animated path starts content at 0.1 in p_2 and q, with n_2 and o_2 at the
        // background's center (j_2 + l/2, k + m_2/2), then runs p.b toward 1.0 over 0.5.
        if (animated) {
            content.p_2=0.1f;
            content.q=0.1f;
            content.n_2 = background.j_2+ (background.l / 2);
            content.o_2 = background.k+ (background.m_2 / 2);
            content.a(p.b(1.0f, 1.0f, 0.5f,d_2.g));
        }
    }
}
