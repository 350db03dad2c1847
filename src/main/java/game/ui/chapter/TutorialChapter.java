/*
 * Draws a small 120-by-175 tutorial card with four dividers, a mode icon, a title, lock and done
 * icons and an arrow hint, and can lift itself onto the play stage's d_4 group for a timed
 * highlight. buildUi runs inside ChapterBase's constructor, before this class's field
 * initializers. Fields assigned there have no initializer and keep their values, while
 * expandPending and lineActive get theirs afterwards. animateIn plays the entry action, may add a
 * shadow, and for unlockable or expandPending cards moves the card to the stage, then later puts
 * it back through restoreToParent. onAppear shows a guide on chapter 1 until that tutorial is
 * finished, and onLeave clears it.
 */
package game.ui.chapter;

import b.a.d.d.p;

import app.crossword.GameData;
import app.game2.GameScreen;
import app.skeleton.SkeletonActor;
import d.d.a.s.k;
import d.d.a.t.a.e_2;
import d.d.a.t.a.j.n;
import d.d.a.u.k0;
import game.resources.GameAssets;
import game.progress.GameMode;
import game.progress.GameProgress;
import com.app.game.support.TutorialOverlay;

public class TutorialChapter extends ChapterBase {
    public d.d.a.t.a.k.b_2[] dividers;
    public d.d.a.t.a.k.b_2 doneIcon;
    public d.d.a.t.a.k.b_2 chapterIcon;
    public d.d.a.t.a.k.b_2 lockIcon;
    public SkeletonActor arrowHint;
    public d.d.a.t.a.k.b_2 shadow;
    /**
     * animateIn fills these three fields with the card's parent and position before moving it;
     * restoreToParent reads them, so it must not run before they are captured.
     */
    public e_2 savedParent;
    public float savedX;
    public float savedY;
    public TutorialOverlay guide;

    /**
     * animateIn clears this flag after using it once; lineActive then picks which of the four
     * dividers get a move action in that branch.
     */
    public boolean expandPending = false;
    public boolean[] lineActive = new boolean[4];

    public TutorialChapter(GameScreen game, GameMode category, int chapterIndex) {
        // The superclass constructor calls the buildUi override below, so every widget exists by
        // the time this returns.
        super(game, category, chapterIndex);
    }

    @Override
    public void buildUi() {
        super.buildUi();
        d(120.0F, 175.0F);
        dividers =new d.d.a.t.a.k.b_2[4];
        // Even indices use the "line" region split 0,0,5,5, odd ones "line1" split 5,5,0,0; all
        // four are placed at half the card's l and m_2.
        for(int i=0;i<4;i++){
            if(i%2==0){
                dividers[i]=new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("line"),0,0,5,5));
            }
            else {
                dividers[i]=new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("line1"),5,5,0,0));
            }
            dividers[i].a(l / 2.0F, m_2 / 2.0F, 1);
            b(dividers[i]);
        }
        chapterIcon = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.levelIconAtlas.a(GameData.getModeTitle(category,chapterIndex))));
        chapterIcon.a(1);
        chapterIcon.d(120.0F, 120.0F);
        chapterIcon.a(l/2.0F, 100.0F, 1);
        d.d.a.t.a.k.c_2.a_2 style = new d.d.a.t.a.k.c_2.a_2();
        style.a = GameAssets.subtitleFont.font;
        style.b = d.d.a.q.a_2.g;
        String des=GameData.getModeName(category,chapterIndex);
        d.d.a.t.a.k.c_2 title = new d.d.a.t.a.k.c_2(des, style);
        title.i(0.6F);
        // Names of 10 or more characters set the title's J flag and H to 0.5 while keeping I, then
        // call q(); shorter names only keep the 0.6 from i().
        if(des.length()>=10){
            float modScale=title.I;
            title.J=true;
            title.H=0.5f;
            title.I=modScale;
            title.q();
        }

        title.b(1, 1);
        title.a(l/2.0F, 20.0F, 1);
        this.lockIcon = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.levelIconAtlas.a("xuanguansuo")));
        this.lockIcon.a(115.0F, 65.0F, 1);
        d.d.a.t.a.b_2 lock = this.lockIcon;
        lock.p_2 = 0.5F;
        lock.q = 0.5F;
        this.doneIcon = new d.d.a.t.a.k.b_2(GameAssets.levelIconAtlas.a("jingdianduihao"));
        this.doneIcon.a(100.0F, 30.0F, 1);
        // content takes the icon's position and size, then the icon is reset to 0,0 inside it, so
        // the group sits where the icon was laid out.
        d.d.a.t.a.b_2 bg=chapterIcon;
        content.b(bg.j_2,bg.k);
        content.d(bg.l,bg.m_2);
        content.b(chapterIcon);
        content.b(this.doneIcon);
        content.b(this.lockIcon);
        chapterIcon.b(0.0F,0.0F);
        // express the lock position relative to the content group
        d.d.a.t.a.b_2 lockActor = this.lockIcon;
        lockActor.b(lockActor.j_2-content.j_2, lockActor.k - content.k);
        content.a(1);
        b(content);
        b(title);
        this.doneIcon.h = false;
        // The arrow hint is offset by 30 and 75 from the lock's j_2 and k, which by now are
        // relative to content.
        arrowHint=new SkeletonActor(GameData.gameSettings, GameData.scoreFont);
        b(arrowHint);
        arrowHint.b(this.lockIcon.j_2+30.0F,this.lockIcon.k+75.0F);
    }
    @Override
    public void onAppear(){
        // The guide is built only for chapter 1, and only while GameProgress reports tutorial 1
        // unfinished, so guide stays null on every other card.
        if(chapterIndex==1 && !GameProgress.isTutorialFinished(1)){
            guide=new TutorialOverlay(a,1);
            k coord=guide.moveToStage(this);
            e_2 ui=new e_2();
            d.d.a.t.a.b_2 bg1=new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("faguangkuang"),27,27,25,25));
            bg1.d(520.0F, 160.0F);
            ui.d(bg1.l, bg1.m_2);
            d.d.a.t.a.b_2 arrow = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("xinshousanjiao"));
            arrow.b(55.0F, bg1.m_2-1.0F);
            String cateName="Select the category\nto start playing.";
            d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2(GameAssets.bodyFont.font, d.d.a.q.a_2.f);
            d.d.a.t.a.k.c_2 categoryLabel = new d.d.a.t.a.k.c_2(cateName,labelStyle);
            categoryLabel.i(0.9F);
            categoryLabel.b(1, 1);
            categoryLabel.a( bg1.l/2.0F, bg1.m_2/2.0F,1);
            ui.b(arrow);
            ui.b(bg1);
            ui.b(categoryLabel);
            // Both placements are offsets from the coordinate moveToStage returned: the hint at
            // +50 and −85, and the tip at −330 on y, centred across getUiScaleAlt.
            guide.showSecondHint(coord.a+50.0F,coord.b-85.0F);
            guide.placeTip(ui,game.getUiScaleAlt()/2.0F-ui.l/2.0F,coord.b-330.0F);

            guide.setupTipAnimation(ui,arrow.j_2,arrow.k);
        }
    }
    @Override
    public void onLeave() {
        super.onLeave();
        // guide is null unless onAppear built one.
        if(guide!=null) guide.clearLayers();
    }

    @Override
    public void setProgress(int unlocked, int total) {

    }

    /**
     * Unlike showLocked, this also passes the lock icon to content.c and turns off the arrow hint.
     */
    public void showCompleted() {
        this.completed=true;
        this.doneIcon.h = true;
        this.arrowHint.h = false;
        content.c(this.lockIcon);
        this.lockIcon.h = false;
    }

    public void showLocked() {
        this.locked=true;
        this.lockIcon.h = false;
        this.arrowHint.h = false;
        this.doneIcon.h = false;

    }
    /**
     * Needs savedParent from animateIn, since it is null before that; it also calls B() on the
     * shadow when one was made.
     */
    public void restoreToParent() {
        B();
        b(savedX, savedY);
        savedParent.b(TutorialChapter.this);
        if(shadow!=null) shadow.B();
    }
    @Override
    public void a(d.d.a.q.r.a_2 batch, float alpha) {
        super.a(batch, alpha);
    }
    public void animateIn(int index) {
        x();

        a(1);
        p_2 = 0.1F;
        q = 0.1F;
        // Five cards per row give a delay of (row + column) × 0.06; for example, index 7 (row 1,
        // column 2) waits 0.18 before its entry action.
        final int columns = 5;
        int column = index % columns;
        int rowIndex = index / columns;
        a(p.a(p.d((rowIndex+column) * 0.06F),p.b(1.0F, 1.0F, 0.3F, d.d.a.s.d_2.g),p.a(new Runnable() {
            @Override
            public void run() {
                onAppear();
            }
        })));
        if(expandPending || unlockable){

            // only the first highlighted card darkens the screen
            float maskAlpha=GameScreen.flagX?0.0F:0.8F;

            // The shadow is sized getUiScaleAlt by getUiScale and added to d_4 before the card is.
            // This class never clears flagX, so every later card gets alpha 0.
            shadow=new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("shadow"),1,1,1,1));
            shadow.s.b(new d.d.a.q.a_2(1.0F, 1.0F, 1.0F, maskAlpha));
            shadow.d(game.getUiScaleAlt(),game.getUiScale());
            game.getModeScreen().playStage.d_4.b(shadow);

            GameScreen.flagX=true;
        }
        // unlockable is checked first; each branch clears only its own flag, so a card with both
        // set keeps expandPending for a later call.
        if(unlockable){
            unlockable = false;
            k coord = TutorialOverlay.computeOffset(this);
            // Parent and position are saved before B() and the move to d_4, where the card is
            // placed at the offset from TutorialOverlay.computeOffset.
            savedParent = b_4;
            savedX = j_2;
            savedY = k;
            B();
            game.getModeScreen().playStage.d_4.b(this);
            b(coord.a, coord.b);
            arrowHint.h=true;
            // Two timers, scheduled with 2.0 and 4.0: the first starts the arrow's "animation" on
            // track 0, and the second turns the arrow off and restores the card.
            k0.b().a(new k0.a_2() {
                @Override
                public void run() {
                    arrowHint.animationState.a(0, "animation", false);
                }
            },2.0F,0.0F,0);
            k0.b().a(new k0.a_2() {
                @Override
                public void run() {
                    arrowHint.h=false;
                    restoreToParent();
                }
            },4.0F,0.0F,0);
        }
        else if(expandPending){
            expandPending = false;
            k coord = TutorialOverlay.computeOffset(this);
            savedParent = b_4;
            savedX = j_2;
            savedY = k;
            B();
            game.getModeScreen().playStage.d_4.b(this);
            b(coord.a, coord.b);
            // Dividers 2 and 3 get a(1) and e(180) before the moves; a timer scheduled with 3.0
            // restores the card.
            dividers[2].a(1);
            dividers[2].e(180.0F);
            dividers[3].a(1);
            dividers[3].e(180.0F);
            k0.b().a(new k0.a_2() {
                @Override
                public void run() {
                    restoreToParent();
                }
            },3.0F,0.0F,0);
            for(int i=0;i<4;i++){
                float targetX;
                float targetY;
                float moveTime;
                float outDelay;
                // Even dividers target their own width by 200 with d_4 2, and odd ones 100 by
                // their own height with d_4 1. Each move is followed by p.f with 2 or 3, and the
                // action is only added when the divider's lineActive entry is true.
                if(i%2==0){
                    targetX= dividers[i].l;
                    targetY =200.0F;
                    moveTime=2.0F;
                    outDelay=2.0F;
                }
                else {
                    targetX= 100.0F;
                    targetY =dividers[i].m_2;
                    moveTime=1.0F;
                    outDelay=3.0F;
                }
                if(lineActive[i]){
                    d.d.a.t.a.b_2 line=dividers[i];
                    n move = p.a(n.class);
                    move.l = targetX;
                    move.m = targetY;
                    move.d_4 = moveTime;
                    move.f = null;
                    line.a(p.b(move,p.f(outDelay)));
                }
            }
        }
    }
}
