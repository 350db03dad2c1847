/*
 * Builds the scrolling list of level panels over a background. Each frame, it plays a one-time
 * hint on each completed panel once that panel scrolls into view, and it can glide the scroll pane
 * toward targetX. Level numbers are 1-based and map to levels[level - 1]. The levels array and the
 * effect images are filled in from outside this class, so levels must be set before a frame runs
 * with clipGroup.h true. The a() method releases the four effect images.
 */
package app.ui.level;

import b.a.d.d.p;

import d.d.a.q.a_2;
import d.d.a.s.d_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.i_2;
import d.d.a.t.a.j.l;
import game.resources.GameAssets;

import app.asset.ImageEntry;
import com.app.game.support.TutorialOverlay;
import app.game2.GameScreen;
import app.ui.guide.ScrollingGroup;
import app.ui.theme.DesignConstants;
import game.progress.GameMode;
import game.screen.shadow.BaseScreen;

/**
 * Indexing into levels assumes that array holds one panel per level, in order, with level 1 at
 * index 0.
 */
public class LevelListPanel extends BaseScreen implements d.d.a.u.g_2 {
    public e_2 clipGroup;
    public e_2 content;
    public float dragOffset;
    public d.d.a.t.a.b_2 viewport;
    public d.d.a.t.a.k.b_2 background;
    public LevelPanel[] levels;
    public d.d.a.t.a.k.d_2 scrollPane;
    public ImageEntry effectA;
    public ImageEntry effectB;
    public ImageEntry effectC;
    public ImageEntry effectD;
    public int firstLevel;
    public boolean autoScrolling;
    public float targetX;
    public GameMode mode;
    public int pageIndex;

    public LevelListPanel(GameScreen screen) {
        super(screen);
        this.autoScrolling = false;
        // The background nine-patch is built with 1-unit borders on every side, so it can stretch
        // to the screen's size.
        this.background = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tongyongbg"), 1, 1, 1, 1));
        this.background.d(GameScreen.scaledHeight, GameScreen.baseScale);
        this.background.s.b(new a_2(1688954367));
        this.content = new ScrollingGroup();
        this.scrollPane = new d.d.a.t.a.k.d_2(this.content, new d.d.a.t.a.k.d_2.d_3());
        this.scrollPane.d(GameScreen.scaledHeight, GameScreen.baseScale - 80.0f);
        this.clipGroup = new e_2();
        this.clipGroup.d(DesignConstants.designHeight * 2.0f, this.scrollPane.m_2);
        // dragOffset is still 0 when this runs, so the content gets the same second dimension as
        // the scroll pane, baseScale - 80.
        this.content.d(DesignConstants.designHeight * 2.0f, (GameScreen.baseScale - 80.0f) - this.dragOffset);
        this.scrollPane.w0 = false;
        this.scrollPane.x0 = true;
        this.scrollPane.j0 = false;
        this.scrollPane.e0 = true;
        this.clipGroup.h = false;
        b(this.background);
        b(this.scrollPane);
        b(this.clipGroup);
    }

    @Override
    public void a() {
        // Each effect is disposed and then set to null, so a second call to a() skips it rather
        // than disposing it twice.
        if (this.effectA != null) {
            this.effectA.dispose();
            this.effectA = null;
        }
        if (this.effectB != null) {
            this.effectB.dispose();
            this.effectB = null;
        }
        if (this.effectC != null) {
            this.effectC.dispose();
            this.effectC = null;
        }
        if (this.effectD != null) {
            this.effectD.dispose();
            this.effectD = null;
        }
    }

    @Override
    public void b(float delta) {
        super.b(delta);
        LevelPanel level;
        if (this.clipGroup.h) {
            for (int i = 0; i < this.levels.length; i++) {
                level = this.levels[i];
                // arrived keeps the hint to a single play per panel. Panels that are not completed
                // are never checked.
                if (!level.arrived && level.completed) {
                    // Example: with x = -30 and l = 80, the centre sits at 10. That lies between 0
                    // and getUiScaleAlt, so the hint fires.
                    float x = TutorialOverlay.computeStageCoordinates(level).a;
                    // play the hint once the level's centre is within the visible width
                    if (!(x + (level.l / 2.0f) < 0.0f) && !(x + (level.l / 2.0f) > level.game.getUiScaleAlt())) {
                        level.arrived = true;
                        if (level.hintEffect != null) {
                            level.hintEffect.animationState.a(0, "tips", false);
                        }
                    }
                }
            }
            // This re-applies the scroll pane's first coordinate from designHeight plus
            // clipGroup.j_2, and keeps its other three values as they are.
            this.scrollPane.d(DesignConstants.designHeight + this.clipGroup.j_2, this.scrollPane.k, this.scrollPane.l, this.scrollPane.m_2);
        }
        if (this.autoScrolling) {
            // The pane is pushed to targetX every frame until S comes within 10 units. For
            // example, with targetX at 500 and S at 492 the gap is 8, so auto-scrolling stops.
            this.scrollPane.d(this.targetX, this.scrollPane.k, this.scrollPane.l, this.scrollPane.m_2);
            if (Math.abs(this.scrollPane.S - this.targetX) < 10.0f) {
                this.autoScrolling = false;
            }
        }
    }

    public void showLevel(int level) {
        // Out-of-range or empty slots are ignored. For example, level 1 plays levels[0] with no
        // delay.
        if (level >= 1 && level <= this.levels.length && this.levels[level - 1] != null) {
            this.levels[level - 1].playEnterAnimation(0.0f);
        }
    }

    public void unlockLevelAnimation(int level) {
        // This needs a previous level, so level 1 is rejected. Example: for level 3, levels[1]
        // loses its current-level marker, and levels[2] enters after 0.5 seconds.
        if (level >= 2 && level <= this.levels.length && this.levels[level - 1] != null) {
            LevelPanel current = this.levels[level - 2];
            // The old current-level marker first gets i_2.disabled, and then its icon animates
            // from p_2 and q at 1 down to 0 over 0.5.
            current.currentGroup.g = i_2.disabled;
            current.currentIcon.h = true;
            current.currentIcon.p_2 = 1.0f;
            current.currentIcon.q = 1.0f;
            current.currentIcon.a(p.b(0.0f, 0.0f, 0.5f, d_2.f));
            // root starts at 0 and, after a 0.5 wait in the b_2 step, animates to 1 and 1. This
            // lets the old marker shrink before the normal icon grows back.
            current.root.p_2 = 0.0f;
            current.root.q = 0.0f;
            l action = p.b(1.0f, 1.0f, 0.5f, d_2.g);
            d.d.a.t.a.j.b_2 delay = p.a(d.d.a.t.a.j.b_2.class);
            delay.c(0.5f);
            delay.d_4 = action;
            current.root.a(p.b(delay));
            this.levels[level - 1].playEnterAnimation(0.5f);
        }
    }
}
