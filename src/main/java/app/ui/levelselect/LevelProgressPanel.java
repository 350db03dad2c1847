/*
 * Builds the daily-mode progress panel under a CalendarScreen: a skeleton animation, a Play
 * button, a progress bar with three milestone icons and labels, and three star images. Every
 * vertical position is an offset from the calendar's k value. setProgress fills the bar by cleared
 * days over days in the calendar's month and colours the milestone labels against that month's
 * DailyReward thresholds. updateProgress supplies the count from GameProgress.
 */
package app.ui.levelselect;

import game.resources.GameAssets;
import app.game2.GameScreen;
import com.app.game.support.TutorialOverlay;
import app.crossword.GameData;
import game.data.table.DailyReward;
import app.dialog.ScreenTier;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;
import app.ui.guide.TutorialTip;
import app.ui.guide.FlashEffect;
import app.ui.guide.FlipImage;
import java.util.Calendar;

public class LevelProgressPanel extends BaseScreen {

    public TutorialOverlay overlay;
    public CalendarScreen levelInfo;
    public d.d.a.t.a.k.b_2  starImage1 ,starImage2 ,starImage3 ,titleImage;
    public app.skeleton.SkeletonActor skeletonActor;
    public d.d.a.t.a.e_2 playButton;
    public PlayButtonGroup playButtonEffect;
    public d.d.a.t.a.k.b_2 progressBarBg, progressBarFill;
    public FlipImage milestoneIcon1,milestoneIcon2,milestoneIcon3;
    public d.d.a.t.a.k.b_2 progressBarShine;
    public d.d.a.t.a.k.c_2 progressLabel0,progressLabel10,progressLabel20,progressLabel30;
    public d.d.a.t.a.e_2 rootGroup;

    public LevelProgressPanel(GameScreen game, CalendarScreen dlg) {
        super(game);
        levelInfo = dlg;
        // Every vertical position below is measured down from this value.
        float top = dlg.k;
        starImage1 = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("jiangbei1"));
        starImage2=new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("jiangbei2"));
        starImage3=new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("jiangbei3"));
        titleImage=new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("jiangbei"));
        titleImage.a(this.game.getUiScaleAlt()/2, top -100, 1);
        float calY= top-400;
        // calH is the spare height below calY, clamped to 0. With top 900, calY is 500 and calH is
        // 285, so the skeleton sits at y 695, the bar at 525 and the button at 325. With top 500,
        // calH is 0 and the offsets stay fixed.
        float calH=calY-215<0?0:calY-215;
        skeletonActor = new app.skeleton.SkeletonActor(GameData.gameSettings, GameData.effectAtlas);
        // The local refers to the same object as the field.
        app.skeleton.SkeletonActor skeletonActor =this.skeletonActor ;
        skeletonActor.debugDraw = false;
        skeletonActor.a(this.game.getUiScaleAlt()/2, top-110-calH/3, 1);

        playButton = new d.d.a.t.a.e_2();
        TutorialTip buttonColor = new TutorialTip(TutorialTip.ArrowSide.circle, d.d.a.q.a_2.i);
        buttonColor.d(384, 82);
        buttonColor.showMessage(null,"Play",1.1f);

        playButtonEffect = new PlayButtonGroup();
        playButton.d(buttonColor.l, buttonColor.m_2);

        playButton.a(this.game.getUiScaleAlt()/2, top-385-calH/3*2, 1);
        playButton.a(1);
        playButton.a(new PressFeedbackListener(this));
        progressBarBg = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("meirijindutiao"), 12, 12, 0, 0));
        progressBarBg.f(512);
        progressBarBg.a(this.game.getUiScaleAlt() / 2, top-280-calH/3, 1);
        progressBarFill = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("jindutiaohuang"), 12, 12, 0, 0));
        progressBarFill.b(progressBarBg.j_2, progressBarBg.k);
        progressBarFill.f(progressBarBg.l);
        milestoneIcon1 = new FlipImage(GameAssets.uiAtlas.a("jinduka"),GameAssets.uiAtlas.a("jindukahui"));
        milestoneIcon2 = new FlipImage(GameAssets.uiAtlas.a("jinduka"),GameAssets.uiAtlas.a("jindukahui"));
        milestoneIcon3 = new FlipImage(GameAssets.uiAtlas.a("jinduka"),GameAssets.uiAtlas.a("jindukahui"));
        // The milestones sit at one third, two thirds and the full value of progressBarFill.l past
        // its j_2, shifted by -20, -20 and -10.
        milestoneIcon1.b(progressBarFill.j_2+ progressBarFill.l/3-20, progressBarFill.k+milestoneIcon1.m_2/2);
        milestoneIcon2.b(progressBarFill.j_2+progressBarFill.l/3*2-20, progressBarFill.k+milestoneIcon2.m_2/2);
        milestoneIcon3.b(progressBarFill.j_2+progressBarFill.l-10, progressBarFill.k+milestoneIcon3.m_2/2);
        starImage1.a(1);
        starImage2.a(1);
        starImage3.a(1);
        starImage1.a(milestoneIcon1.j_2+20, milestoneIcon1.k+45, 1);
        starImage2.a(milestoneIcon2.j_2+20, milestoneIcon1.k+45, 1);
        starImage3.a(milestoneIcon3.j_2+20, milestoneIcon1.k+45, 1);

        d.d.a.t.a.k.c_2.a_2 lblStyle = new d.d.a.t.a.k.c_2.a_2();

        lblStyle.a = GameAssets.subtitleFont.font;
        progressBarShine = new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("jindutiaoxing"));
        progressBarShine.a(progressBarBg.j_2-39, progressBarBg.k+progressBarBg.m_2-5,1);
        progressBarShine.a(1);

        progressLabel0 = new d.d.a.t.a.k.c_2("0", lblStyle);
        progressLabel10 = new d.d.a.t.a.k.c_2("10", lblStyle);
        progressLabel20= new d.d.a.t.a.k.c_2("20", lblStyle);
        progressLabel30 = new d.d.a.t.a.k.c_2("30", lblStyle);
        progressLabel10.a(milestoneIcon1.j_2+ milestoneIcon1.l/2-25, milestoneIcon1.k+40,1);
        progressLabel20.a(milestoneIcon2.j_2+ milestoneIcon2.l/2-25, milestoneIcon2.k+40,1);
        progressLabel30.a(milestoneIcon3.j_2+ milestoneIcon3.l/2-25, milestoneIcon3.k+40,1);
        progressLabel0.h(progressBarFill.k -44);
        progressLabel10.i(0.85f);
        progressLabel20.i(0.85f);
        progressLabel30.i(0.85f);
        progressLabel0.i(0.85f);
    // Same packed colour value as correctColor in setProgress.
    progressLabel0.s.b(new d.d.a.q.a_2(-4126721));
        playButton.b(buttonColor);
        playButton.b(playButtonEffect);

        rootGroup = new d.d.a.t.a.e_2();
        {
            rootGroup.b(skeletonActor);
            rootGroup.b(progressBarBg);
            rootGroup.b(progressBarFill);
            rootGroup.b(milestoneIcon1);
            rootGroup.b(milestoneIcon2);
            rootGroup.b(milestoneIcon3);
            rootGroup.b(progressLabel10);
            rootGroup.b(progressLabel20);
            rootGroup.b(progressLabel30);
            rootGroup.b(progressLabel0);
            rootGroup.b(progressBarShine);
        }
        b(rootGroup);
        b(playButton);


        // The stars go into a FlashEffect at half time scale only when ScreenTier.resolutionTier
        // is nonzero and sdkLevel is at least 16. Otherwise they go into a plain group. Either
        // way, they are added to rootGroup after the bar elements.
        if(ScreenTier.resolutionTier!=0&&GameScreen.sdkLevel>=16){
            FlashEffect shine = new FlashEffect((int)this.game.getUiScaleAlt(),(int)this.game.getUiScale());
            shine.timeScale = 0.5f;
            shine.b(starImage1);
            shine.b(starImage2);
            shine.b(starImage3);
            rootGroup.b(shine);
        } else {
            d.d.a.t.a.e_2 parent = new d.d.a.t.a.e_2();
            parent.b(starImage1);
            parent.b(starImage2);
            parent.b(starImage3);
            rootGroup.b(parent);
        }
        // Must run last, because setProgress reads the bar, labels and levelInfo set up above.
        setProgress(0);
    }

    public void updateProgress() {
        // Counts over the calendar's year and month, up to that month's actual number of days.
        int clearedDays = GameProgress.countClearedDays(levelInfo.calendar.get(Calendar.YEAR), levelInfo.calendar.get(Calendar.MONTH), levelInfo.calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setProgress(clearedDays);
    }

    public final void setProgress(int clearedDays) {
        int days = levelInfo.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The ratio is clamped to [0,1]. For example, 15 of 30 gives 0.5, 40 of 30 gives 1, and a
        // negative count gives 0.
        float progress = Math.min(Math.max(0, clearedDays * 1.0f / days), 1.0f);

        // h is false only for zero or negative counts.
        if (clearedDays <= 0) {
            progressBarFill.h = false;

        } else {
            progressBarFill.h = true;
        }
        // Floored at 20 even at zero progress. If progressBarBg.l is 512, 15 of 30 days gives 256.
        progressBarFill.f(Math.max(20, progressBarBg.l * progress));
        progressLabel0.a(clearedDays + "");
        // The count label follows progressBarFill.j_2 plus progressBarFill.l, so it tracks the
        // fill length just set.
        progressLabel0.g(progressBarFill.j_2 + progressBarFill.l);

        // Calendar.MONTH is 0-based, so the +1 looks up rewards by month 1 to 12.
        DailyReward reward = GameData.getDailyReward(levelInfo.calendar.get(Calendar.MONTH) + 1);

        // Milestone labels switch to the reached colour once the day count is met
        d.d.a.q.a_2 correctColor = new d.d.a.q.a_2(-4126721);
        d.d.a.q.a_2 wrongColor = new d.d.a.q.a_2(-263302657);
        // The first two labels show the day thresholds stored in rewards[0][0] and rewards[1][0],
        // and the last shows the month length. With 29 of 30 days cleared, the last label keeps
        // wrongColor.
        progressLabel10.a(reward.rewards[0][0] + "");
        progressLabel20.a(reward.rewards[1][0] + "");
        progressLabel30.a(days + "");

        progressLabel10.s.b((clearedDays >= reward.rewards[0][0]) ? correctColor : wrongColor);
        progressLabel20.s.b((clearedDays >= reward.rewards[1][0]) ? correctColor : wrongColor);
        progressLabel30.s.b((clearedDays >= days) ? correctColor : wrongColor);

    }
}
