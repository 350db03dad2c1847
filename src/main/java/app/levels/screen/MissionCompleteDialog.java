/*
 * Builds a popup for a finished daily mission: a masked background, a "Mission Completed" title, a
 * trophy image and a "Claim Rewards" button, all in one content group. The dialog holds the
 * mission in currentMission. The button's ClaimClickListener reads that mission's id, reward, type
 * and group, so currentMission must be set before the button can be pressed.
 */
package app.levels.screen;

import game.resources.GameAssets;
import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.theme.DesignConstants;
import d.d.a.t.a.k.b_2;
import game.data.table.DailyTask;
import d.d.a.t.a.k.c_2;

public class MissionCompleteDialog extends PopupWindow {
    /**
     * Not assigned here. ClaimClickListener dereferences it, so a claim on a dialog whose mission
     * was never set fails.
     */
    public DailyTask currentMission;
    public b_2 dialogBackground;
    public d.d.a.t.a.e_2 contentGroup;
    public b_2 trophyImage;
    public TutorialTip claimButton;

    public MissionCompleteDialog(GameScreen gameScreen, GameScene gameScene) {
        super(gameScreen, gameScene);
        createMask();
        dialogBackground = new b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tanchuangdikuang"), 20, 20, 20, 20));
        dialogBackground.d(640.0F, 631.0F);
        // The x argument is half of getUiScaleAlt(), and the y argument is half of getUiScale()
        // plus 80.
        dialogBackground.a(gameScreen.getUiScaleAlt() / 2.0F, gameScreen.getUiScale() / 2.0F + 80.0F, 1);
        contentGroup = new d.d.a.t.a.e_2();
        contentGroup.d(gameScreen.getUiScaleAlt(), gameScreen.getUiScaleAlt());
        d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
        labelStyle.a = GameAssets.titleFont.font;
        labelStyle.b = DesignConstants.ColorPalette.colorLabel;
        c_2 styledLabel = new c_2("Mission Completed", labelStyle);
        styledLabel.e(0.9f, 0.9f);
        styledLabel.q();
        // The x value is half of getUiScaleAlt() plus 5% of styledLabel.s(). For s() = 400 that
        // adds 20 units. The y value sits 535 above dialogBackground.k.
        styledLabel.a((gameScreen.getUiScaleAlt() / 2.0f) + (styledLabel.s() * 0.05f), dialogBackground.k + 535.0f, 1);
        trophyImage = new b_2(GameAssets.uiAtlas.a("bigcup"));
        // Both coordinates subtract half of the trophy's own l or m_2 from a midpoint: the content
        // group's midpoint for x, and the background's midpoint for y.
        trophyImage.b(contentGroup.l / 2.0f - trophyImage.l / 2.0f, dialogBackground.k + (dialogBackground.m_2 / 2.0f) - (trophyImage.m_2 / 2.0f));
        claimButton = new TutorialTip(TutorialTip.ArrowSide.downHalfCircle, DesignConstants.ColorPalette.colorButton);
        claimButton.d(640.0F, 115.0F);
        claimButton.showMessage(null, "Claim Rewards", 1.0F);
        // The button takes the background's j_2 and k values, so it shares the background's
        // corner.
        claimButton.b(dialogBackground.j_2, dialogBackground.k);
        claimButton.a(new ClaimClickListener(this));
        // Children are added in this order, so the claim button comes after the background, the
        // title and the trophy.
        contentGroup.b(dialogBackground);
        contentGroup.b(styledLabel);
        contentGroup.b(trophyImage);
        contentGroup.b(claimButton);
        b(contentGroup);
    }
}
