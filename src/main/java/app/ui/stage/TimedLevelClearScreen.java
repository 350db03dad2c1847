package app.ui.stage;

import app.dialog.PopupWindow2;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import app.ui.scene.panel.LevelSelectPanel;
import app.ui.scene.panel.NetworkErrorPanel;
import app.ui.theme.DesignConstants;
import b.a.d.d.p;
import game.resources.GameAssets;

/**
 * Builds the level-clear popup for timed play inside board, on PopupWindow2's static panel. It
 * shows a top bar, a clock image with a +30s image, bonus text, a Next button and a +30s button.
 * NextButtonListener goes on to the next level. AddTimeListener sets game.action to
 * RewardType.addtime and dailyLevel to 0 when showVideoIfReady returns true, and otherwise calls
 * showAnimated on adWidget. showWindow refreshes the top bar, starts the animation when showBg is
 * true, sets h, and only then calls super.showWindow.
 */
public class TimedLevelClearScreen extends PopupWindow2 {
    public d.d.a.t.a.k.b_2 timeLabelImage;
    public d.d.a.t.a.k.c_2 clearedLabel;
    public d.d.a.t.a.k.c_2 bonusLabel;
    /**
     * Placed 10 to the right of timeLabelImage's j_2 + l and centred on its vertical middle.
     */
    public d.d.a.t.a.k.b_2 plus30Image;

    /**
     * Public so that AddTimeListener can reach it.
     */
    public NetworkErrorPanel adWidget;

    /**
     * Passed to this popup's b before the panel and widgets are passed to board's b.
     */
    public d.d.a.t.a.e_2 board;
    public LevelSelectPanel topBar;
    public TutorialTip nextButton;
    public TutorialTip addTimeButton;

    public TimedLevelClearScreen(final GameScreen game, final game.play.LevelStage gameData) {
        super(game, gameData);

        addBackground();

        // 640 + 140 gives 780, which is 180 more than ProgressScreen gives the same static panel.
        PopupWindow2.panel.d(640.0f, 640.0f + 140.0f);
        PopupWindow2.panel.a(this.game.getUiScaleAlt() / 2.0f, this.game.getUiScale() / 2.0f + 80.0f, 1);
        board = new d.d.a.t.a.e_2();
        board.d(this.game.getUiScaleAlt(), this.game.getUiScaleAlt());
        b(board);
        board.b(PopupWindow2.panel);

        topBar = new LevelSelectPanel(this.game, PopupWindow2.gameData);
        topBar.g(PopupWindow2.panel.j_2);
        topBar.h(PopupWindow2.panel.k + PopupWindow2.panel.m_2 - topBar.m_2);
        topBar.showCleared();

        timeLabelImage = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("jiashinaozhong"));
        plus30Image = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("+30s"));
        d.d.a.t.a.k.c_2.a_2 titelStyle = new d.d.a.t.a.k.c_2.a_2();
        titelStyle.a = GameAssets.titleFont.font;
        titelStyle.b = DesignConstants.ColorPalette.colorFooter;
        clearedLabel = new d.d.a.t.a.k.c_2("Level Cleared!", titelStyle);
        clearedLabel.b(1, 1);

        d.d.a.t.a.k.c_2.a_2 textStyle = new d.d.a.t.a.k.c_2.a_2();
        textStyle.a = GameAssets.bodyFont.font;
        textStyle.b = DesignConstants.ColorPalette.colorFooter;
        bonusLabel = new d.d.a.t.a.k.c_2("Get 30 extra seconds for next\nlevel after a short video.", textStyle);
        bonusLabel.b(1, 1);
        bonusLabel.i(0.875f);
        nextButton = new TutorialTip(TutorialTip.ArrowSide.leftHalfCircle, DesignConstants.ColorPalette.colorButtonPressed);
        nextButton.showMessage(
                new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("next")),
                "Next", 1.0f);
        addTimeButton = new TutorialTip(TutorialTip.ArrowSide.rightHalfCircle, DesignConstants.ColorPalette.colorDisabled);
        addTimeButton.showMessage(
                new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("guangaohei")),
                "+30s", 1.0f);

        nextButton.b(PopupWindow2.panel.j_2, PopupWindow2.panel.k);
        // With panel.l at 640 and addTimeButton.l at 320, the button's x is panel.j_2 + 320.
        addTimeButton.b(PopupWindow2.panel.j_2 + PopupWindow2.panel.l - addTimeButton.l, PopupWindow2.panel.k);
        clearedLabel.b(board.l / 2.0f - clearedLabel.l / 2.0f, PopupWindow2.panel.k + PopupWindow2.panel.m_2 - 30.0f - clearedLabel.m_2);
        // Chains down from the panel top: minus 30, clearedLabel.m_2, its own m_2, then 195.
        timeLabelImage.b(board.l / 2.0f - timeLabelImage.l / 2.0f, PopupWindow2.panel.k + PopupWindow2.panel.m_2 - 30.0f - clearedLabel.m_2 - timeLabelImage.m_2 - 195.0f);
        plus30Image.b(timeLabelImage.j_2 + timeLabelImage.l + 10.0f, timeLabelImage.k + timeLabelImage.m_2 / 2.0f - plus30Image.m_2 / 2.0f);
        // Sits 35 below timeLabelImage.k, minus its own m_2, and centred on board.l.
        bonusLabel.b(board.l / 2.0f - bonusLabel.l / 2.0f, timeLabelImage.k - bonusLabel.m_2 - 35.0f);
        adWidget = new NetworkErrorPanel(d.d.a.q.a_2.g);
        // Centred on half of board.l, with y at board.m_2 minus its own m_2.
        adWidget.b(board.l / 2.0f - adWidget.l / 2.0f, board.m_2 - adWidget.m_2);
        board.b(adWidget);
        // adWidget starts with h false; AddTimeListener calls showAnimated on it when showVideoIfReady
        // fails.
        adWidget.h = false;

        board.b(topBar);
        board.b(timeLabelImage);
        board.b(plus30Image);
        board.b(bonusLabel);
        board.b(nextButton);
        board.b(addTimeButton);
        // Each listener holds this screen to reach game, adWidget and playCloseSound.
        nextButton.a(new NextButtonListener(this));
        addTimeButton.a(new AddTimeListener(this));
    }

    @Override
    public void showWindow(final boolean showBg) {
        // The refresh runs before the animation, so the top bar shows the current gameData.
        topBar.refresh(gameData);
        if (showBg) {
            board.p_2 = 0.1f;
            board.q = 0.1f;
            board.n_2 = panel.j_2 + panel.l / 2.0f;
            board.o_2 = panel.k + panel.m_2 / 2.0f;
            board.a(
                    p.b(
                            p.b(1.0f, 1.0f, 0.5f, d.d.a.s.d_2.g),
                            p.a(
                                    () -> {
                                    })));
        }
        // h is set before super.showWindow, the reverse of ProgressScreen's order.
        this.h = true;
        super.showWindow(showBg);
    }
}
