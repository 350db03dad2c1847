/*
 * Builds a start scene: the constructor makes a border image, a back-button image, a
 * ModeSelectPanel, a LevelListPanel and a background image, and passes them to stage.b in that
 * order. The a() override runs GameScene's a() and then forwards to levelSelector.a(). unlockLevel
 * changes the flags and icons of one LevelPanel held in levelSelector.levels. p() copies
 * AudioToggle.isBannerLoaded() into backgroundImage.h on every call.
 */
package game.play;

import app.game2.GameScreen;
import game.progress.GameMode;
import app.dialog.GameScene;
import com.app.game.support.AudioToggle;
import app.ui.theme.DesignConstants;
import app.ui.level.LevelListPanel;
import app.ui.level.LevelPanel;
import app.ui.level.ModeSelectPanel;
import d.d.a.t.a.i_2;
import d.d.a.u.g_2;
import game.resources.GameAssets;

/**
 * 起始页：显示背景、关卡列表和模式面板。
 */
public class ChapterMapStage extends GameScene implements g_2 {
    public boolean started = false;
    public int bestLevel = -1;
    public int currentLevel = -1;
    public GameMode mode = GameMode.daily;
    public d.d.a.t.a.k.b_2 backButton;
    public ModeSelectPanel rankingPanel;
    public LevelListPanel levelSelector;
    public d.d.a.t.a.k.b_2 backgroundImage;

    public ChapterMapStage(final GameScreen screen, final d.d.a.u.o0.a_2 layout, final d.d.a.q.r.a_2 assets) {
        super(screen, layout, assets);
        // The border uses the same "beijingtu" patch as backButton and gets the same two
        // GameScreen values, each plus 2.0F, before taking the border color from DesignConstants.
        d.d.a.t.a.b_2 border = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("beijingtu"), 1, 1, 1, 1));
        border.d(GameScreen.scaledHeight + 2.0F, GameScreen.baseScale + 2.0F);
        border.s.b(DesignConstants.ColorPalette.borderColor);

        backButton = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("beijingtu"), 1, 1, 1, 1));
        backButton.d(GameScreen.scaledHeight, GameScreen.baseScale);
        backButton.s.b(d.d.a.q.a_2.f);
        backButton.h = false;
        backButton.g = i_2.disabled;


        rankingPanel = new ModeSelectPanel(this.game);
        levelSelector = new LevelListPanel(this.game);

        this.backgroundImage = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("youxibg")));
        this.backgroundImage.f(this.viewport.b);
        this.backgroundImage.s.b(d.d.a.q.a_2.f);
        this.backgroundImage.d(this.game.getFontSize());
        this.stage.b(border);

        this.stage.b(this.levelSelector);

        this.stage.b(this.rankingPanel);
        this.stage.b(this.backButton);
        this.stage.b(this.backgroundImage);
    }

    @Override
    public void a() {
        super.a();
        // levelSelector is still null while the GameScene constructor runs, so the check skips the
        // forward in that case.
        if (this.levelSelector != null) {
            this.levelSelector.a();
        }
    }

    /**
     * levelNumber is 1-based, so 3 reads levels[2]. A number above levels.length, or a null slot,
     * changes nothing. Only the upper bound is checked, so callers must pass at least 1. A
     * matching item gets enabled set to false, currentIcon.h set to true and currentGroup.g set to
     * enabled, while normalIcon.h and stateIcon.h become false.
     */
    public void unlockLevel(int levelNumber) {
        if (levelNumber <= this.levelSelector.levels.length && this.levelSelector.levels[levelNumber - 1] != null) {
            LevelPanel levelItem = this.levelSelector.levels[levelNumber - 1];
            levelItem.enabled = false;
            levelItem.currentIcon.h = true;
            levelItem.currentGroup.g = i_2.enabled;
            levelItem.normalIcon.h = false;
            levelItem.stateIcon.h = false;
        }
    }

    @Override
    public void p() {
        super.p();
        // Re-evaluated on every p call, so it follows the current AudioToggle.isBannerLoaded()
        // result.
        this.backgroundImage.h = AudioToggle.isBannerLoaded();
    }

}
