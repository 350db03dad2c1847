/*
 * Builds a fixed 336-by-118 chapter card from a background tinted with the mode colour, a mode
 * icon, a title, lock and done icons, and a progress group, then switches it between looks.
 * showCompleted gives the done icon h true. showLocked and playUnlock give the progress group h
 * true and reposition the title, and playUnlock also refreshes the bar through updateProgress,
 * which feeds cleared and total level counts into setProgress. animateIn runs an entry action
 * delayed by grid position and calls onAppear when it ends. For an unlockable card it also plays a
 * lock animation whose last step is playUnlock.
 */
package game.ui.chapter;

import b.a.d.d.p;

import app.crossword.GameData;
import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import d.d.a.q.r.n;
import d.d.a.t.a.e_2;
import d.d.a.t.a.j.h_2;
import d.d.a.t.a.j.j;
import d.d.a.t.a.j.m;
import game.resources.GameAssets;
import game.progress.GameMode;
import com.app.game.support.SoundPlayer;

public class InProgressChapter extends ChapterBase {
    public d.d.a.t.a.k.b_2 lockIcon;
    public d.d.a.t.a.k.c_2 titleLabel;
    public e_2 progressGroup;
    public d.d.a.t.a.k.b_2 progressBack;
    public d.d.a.t.a.k.b_2 progressFill;
    public d.d.a.t.a.k.c_2 progressLabel;
    public d.d.a.t.a.k.b_2 doneIcon;

    /**
     * The superclass constructor runs first, calling the empty buildUi and attaching the touch
     * listener, so every widget below is built after the listener exists.
     */
    public InProgressChapter(GameScreen game, GameMode category, int chapterIndex) {
        super(game,category,chapterIndex);
        d.d.a.q.r.e_2 lockPatch = new d.d.a.q.r.e_2(GameAssets.levelIconAtlas.a("xuanguansuo"));
        lockIcon =new d.d.a.t.a.k.b_2(lockPatch);
        d(336.0F, 118.0F);
        d.d.a.q.r.e_2 backPatch = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("jingdiandikuang"),61,61,0,0);
        d.d.a.t.a.b_2 background = new d.d.a.t.a.k.b_2(backPatch);
        background.d(l, m_2);
        // The value from GameData.getModeColor is cast to int before the colour is built and
        // applied to the background.
        d.d.a.q.a_2 modeColor = new d.d.a.q.a_2((int) GameData.getModeColor(this.category,this.chapterIndex));
        background.s.b(modeColor);
        d.d.a.q.r.e_2 iconPatch = new d.d.a.q.r.e_2(GameAssets.levelIconAtlas.a(GameData.getModeTitle(this.category,this.chapterIndex)));
        d.d.a.t.a.b_2 modeIcon = new d.d.a.t.a.k.b_2(iconPatch);
        modeIcon.a(1);
        modeIcon.d(120.0F, 118.0F);
        modeIcon.a(58.0F, m_2 / 2.0F, 1);
        d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
        labelStyle.a = GameAssets.subtitleFont.font;
        labelStyle.b = DesignConstants.ColorPalette.colorFooter;
        titleLabel = new d.d.a.t.a.k.c_2(GameData.getModeName(this.category,this.chapterIndex), labelStyle);
        titleLabel.b(8, 8);
        titleLabel.i(0.7F);
        titleLabel.a(135.0F, 80.0F, 8);
        d.d.a.t.a.b_2 lock = lockIcon;
        lock.p_2 = 0.5F;
        lock.q = 0.5F;
        lock.b(82.0F, 11.0F);
        progressGroup = new e_2();
        progressGroup.d(170.0F, 15.0F);
        progressGroup.a(220.0F, 50.0F, 1);
        d.d.a.q.r.e_2 backBarPatch = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("jingdianjindutiao02"),7,7,6,6);
        progressBack =new d.d.a.t.a.k.b_2(backBarPatch);
        progressBack.d(170.0F, 15.0F);
        d.d.a.q.r.e_2 fillBarPatch = new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("jingdianjindutiao01"),7,7,6,6);
        progressFill= new d.d.a.t.a.k.b_2(fillBarPatch);
        d.d.a.t.a.b_2 fill = progressFill;
        d.d.a.q.a_2 fillColor =DesignConstants.ColorPalette.colorCaption;
        fill.s.b(fillColor);
        d.d.a.t.a.b_2 fillSized = progressFill;
        d.d.a.t.a.b_2 back = progressBack;
        fillSized.d(back.l,back.m_2);
        // The text 15/20 is only a starting value; setProgress overwrites it with the real counts.
        progressLabel = new d.d.a.t.a.k.c_2("15/20", labelStyle);
        progressLabel.b(1, 1);
        progressLabel.a(progressBack.l / 2.0F, -20.0F, 1);
        progressLabel.i(0.65F);
        content.d(l, m_2);
        // The progress group starts with h false and the done icon gets h false at the end, so
        // only the show methods turn them on.
        progressGroup.h = false;
        titleLabel.b(m_2 / 2.0F, 1);
        n doneRegion = GameAssets.levelIconAtlas.a("jingdianduihao");
        doneIcon = new d.d.a.t.a.k.b_2(doneRegion);
        doneIcon.b(82.0F, 11.0F);
        content.a(1);
        content.b(background);
        content.b(modeIcon);
        content.b(titleLabel);
        progressGroup.b(progressBack);
        progressGroup.b(progressFill);
        progressGroup.b(progressLabel);
        content.b(progressGroup);
        content.b(lockIcon);
        content.b(doneIcon);
        b(content);
        doneIcon.h = false;
    }
    /**
     * Marks the card completed and turns off the lock icon and progress group, leaving the done
     * icon as the only status widget with h true; the title returns to the card's vertical middle.
     */
    public void showCompleted() {
        this.completed=true;
        doneIcon.h = true;
        lockIcon.h = false;
        progressGroup.h = false;
        titleLabel.b(m_2 / 2.0F, 1);
    }
    /**
     * Setting locked also makes setUnlockable ignore later calls; the title moves to 80 to make
     * room for the progress group, which now has h true.
     */
    public void showLocked() {
        this.locked=true;
        lockIcon.h = false;
        doneIcon.h = false;
        progressGroup.h = true;
        titleLabel.b(80.0F, 1);
    }
    public void playUnlock() {
        // Leaves the same flags as showLocked, but here the title is moved by an action rather
        // than set directly, and the bar is then filled from saved progress.
        this.locked=true;
        lockIcon.h = false;
        progressGroup.h = true;
        // slide the title up to make room for the progress bar
        d.d.a.t.a.b_2 title = titleLabel;
        float titleX = title.j_2;
        d.d.a.s.d_2 easing = d.d.a.s.d_2.a;
        d.d.a.t.a.j.e_2 move = p.a(d.d.a.t.a.j.e_2.class);
        move.l = titleX;
        move.m = 59.0F;
        move.d_4 = 0.2F;
        move.f = easing;
        title.a(move);
        // updateProgress returns early when the mode has zero levels, so the bar then keeps its
        // earlier width and text.
        updateProgress();
    }
    @Override
    public void setProgress(int unlocked, int total) {
        // Maps unlocked/total onto the back bar's width minus 10, clamped to 0..1, then adds 10
        // back as a minimum width; for example, a 170-wide bar with 15 of 20 gives 0.75 × 160 + 10
        // = 130.
        float barWidth = progressBack.l -10.0F;
        float percentage=(float) unlocked * 1.0F / (float) total;
        percentage=Math.min(1.0f,percentage);
        percentage=Math.max(0,percentage);
        float progressWidth=percentage* barWidth+10;
        // A zero or negative count turns the fill's h flag off instead of leaving it at its
        // 10-unit minimum width.
        if(unlocked<=0){
            progressFill.h = false;
        }
        else {
            progressFill.h = true;
        }
        progressFill.f(progressWidth);
        progressLabel.a( unlocked+"/"+total);
    }

    /**
     * The delay treats cards as two per row, growing by 0.07 per step of index/2 + index%2; for
     * example, index 5 waits (2 + 1) × 0.07 = 0.21. onAppear runs from the Runnable at the end of
     * the chain.
     */
    public void animateIn(int index) {
        x();
        a(1);
        p_2 = 0.1F;
        q = 0.1F;
        int column = index % 2;
        a(p.a(p.d((index / 2 + column) * 0.07F),p.b(1.0F, 1.0F, 0.3F, d.d.a.s.d_2.g), p.a(new Runnable() {
            @Override
            public void run() {
                onAppear();
            }
        })));

        // Only unlockable cards get the unlock sound and the lock animation; setUnlockable never
        // sets this flag once locked is true.
        if(unlockable){
            SoundPlayer.play(SoundPlayer.SoundEvent.unlock,1);
            d.d.a.t.a.b_2 lock = lockIcon;
            lock.h=true;
            lock.a(1);
            d.d.a.t.a.j.b_2 wait = p.d(0.5F);
            // shake the lock six times, then straighten it and fade it out
            m shake = p.b(p.d(20.0F, 0.08F), p.d(-20.0F, 0.08F));
            h_2 action = p.a(h_2.class);
            action.e = 6;
            action.d_4 = shake;
            j reset = p.a(j.class);
            reset.k = 0.0F;
            reset.d_4 = 0.0F;
            reset.f = null;
            // Runs in order: a 0.5 wait, the six shakes, the reset action, a p.f(0.4) step, then
            // playUnlock, so locked becomes true only when this chain finishes.
            lockIcon.a(p.a(wait, action, reset, p.f(0.4F), p.a(new Runnable() {
                @Override
                public void run() {
                    playUnlock();
                }
            })));
        }
    }
}
