/*
 * Builds one level's node for the level map. The node is either a completed marker or a numbered
 * marker, with a pulsing current-level overlay on top. Completion is read from GameData, and only
 * the times and classic modes check it; any other mode leaves completed false. Completed nodes
 * carry a skeleton hint that plays after a random wait, through TipsRunnable, and LevelListPanel
 * can also trigger it when the node scrolls into view. Taps on the state icon go to
 * LockLevelListener, and taps on the current icon go to EnterLevelListener.
 */
package app.ui.level;

import b.a.d.d.p;

import d.d.a.q.a_2;
import d.d.a.s.d_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.i_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;

import app.crossword.GameData;
import com.app.game.support.TutorialOverlay;
import app.dialog.ZoomableActor;
import app.game2.GameScreen;
import app.skeleton.SkeletonActor;
import game.progress.GameMode;
import game.screen.shadow.BaseScreen;

import java.util.Random;

/**
 * enabled is true after construction. EnterLevelListener acts only when it is false, and
 * LockLevelListener acts only when it is true.
 */
public class LevelPanel extends BaseScreen {
    public b_2 background;
    public e_2 currentGroup;
    public ZoomableActor currentIcon;
    public c_2 countLabel;
    public e_2 root;
    public b_2 normalIcon;
    public boolean enabled;
    public boolean arrived;
    public SkeletonActor hintEffect;
    public boolean completed;
    public TutorialOverlay pendingEffect;
    public b_2 stateIcon;

    public LevelPanel(GameScreen screen, GameMode mode, int chapter, int level) {
        super(screen);
        this.completed = false;
        this.arrived = false;
        this.enabled = true;
        if (mode == GameMode.times) {
            // A level counts as completed when its gold value, or its reward in classic mode, is
            // nonzero.
            this.completed = GameData.getLevel(chapter, level).gold != 0;
        } else if (mode == GameMode.classic) {
            this.completed = GameData.getClassicLevel(chapter, level).reward != 0;
        }
        this.normalIcon = new b_2(GameAssets.roadAtlas.a("weiguoguan"));
        if (this.completed) {
            this.stateIcon = new b_2(GameAssets.roadAtlas.a("giftbound"));
        } else {
            this.stateIcon = new b_2(GameAssets.roadAtlas.a("yiguoguan"));
        }
        this.stateIcon.c(1);
        // The panel takes normalIcon's size, so every later centring at (l / 2, m_2 / 2) is
        // relative to that image.
        d(this.normalIcon.l, this.normalIcon.m_2);
        this.stateIcon.a(this.l / 2.0f, this.m_2 / 2.0f, 1);
        this.currentGroup = new e_2();
        this.currentIcon = new ZoomableActor(GameAssets.roadAtlas.a("dangqianguan"));
        this.currentGroup.d(this.currentIcon.l, this.currentIcon.m_2);
        this.currentGroup.a(this.l / 2.0f, this.m_2 / 2.0f, 1);
        this.currentGroup.b(this.currentIcon);
        this.currentGroup.a(1);
        // The current-level group repeats a sequence that goes to 1.1 and then back to 1.0 with
        // d_2.a, which gives a pulse.
        this.currentGroup.a(p.a(p.b(p.b(1.1f, 1.1f, 1.1f, d_2.a), p.b(1.0f, 1.0f, 1.0f, d_2.a))));
        this.stateIcon.a(new LockLevelListener(this));
        this.currentIcon.a(new EnterLevelListener(this, mode, chapter, level));
        c_2.a_2 a = new c_2.a_2();
        a.a = GameAssets.titleFont.font;
        a.b = a_2.f;
        // The level number is shown only on panels that are not completed. Completed panels show
        // hintEffect in its place.
        this.countLabel = new c_2("" + level, a);
        this.countLabel.b(1, 1);
        this.countLabel.a(this.l / 2.0f, this.m_2 / 2.0f, 1);
        this.countLabel.g = i_2.disabled;
        this.root = new e_2();
        this.root.d(this.l, this.m_2);
        this.root.a(1);
        this.enabled = true;
        this.root.b(this.stateIcon);
        this.root.b(this.normalIcon);
        if (this.completed) {
            this.hintEffect = new SkeletonActor(GameData.gameSettings, GameData.uiAtlas);
            // The wait is 4 + (0..99)/100 × 4, which gives a value from 4.0 to 7.96. For example,
            // a roll of 50 gives 4 + 0.5 × 4 = 6. Each panel draws its own value, and TipsRunnable
            // runs once the wait ends.
            this.hintEffect.a(p.a(p.b(p.d(4.0f + ((new Random().nextInt(100) / 100.0f) * 4.0f)), p.a(new TipsRunnable(this)))));
            this.hintEffect.d(39.0f, 46.0f);
            // The effect is set to 39 × 46 and lifted by half its height from the panel's centre.
            this.hintEffect.a(this.l / 2.0f, (this.m_2 / 2.0f) - (this.hintEffect.m_2 / 2.0f), 1);
            this.hintEffect.a(1);
            this.root.b(this.hintEffect);
        } else {
            this.root.b(this.countLabel);
        }
        b(this.root);
        b(this.currentGroup);
        this.currentIcon.h = false;
        this.normalIcon.h = false;
        // The current-level group starts with i_2.disabled and currentIcon.h false.
        // unlockLevelAnimation changes these flags on the panel the player moves away from.
        this.currentGroup.g = i_2.disabled;
        this.normalIcon.g = i_2.enabled;
    }

    public void playEnterAnimation(float delay) {
        // p_2 and q are reset to 0 so that the entry always starts from nothing. After the given
        // delay they animate to 1 over 0.5 with d_2.g.
        a(1);
        this.p_2 = 0.0f;
        this.q = 0.0f;
        a(p.b(p.d(delay), p.b(1.0f, 1.0f, 0.5f, d_2.g)));
    }
}
