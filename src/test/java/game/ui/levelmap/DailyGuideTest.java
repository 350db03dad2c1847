/*
 * Walks the first Daily visit under Robolectric with tutorial 1 already marked finished. Opening
 * the Daily tab must show a guide over today's calendar cell and record tutorial 6. Tapping the
 * guide's tip must move a second guide to the play button and record tutorial 7. Tapping play must
 * end the guides and open the game screen.
 */
package game.ui.levelmap;

import static org.junit.Assert.*;

import app.game2.GameScreen;
import app.ui.levelselect.CalendarScreen;
import app.ui.levelselect.LevelProgressPanel;
import com.app.game.support.TutorialOverlay;
import com.welnenia.wordsearch.AppDriver;
import game.play.ModeStage;
import game.progress.GameProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 27: on the first Daily visit a guide points at today's cell, a tap moves it to Play, Play starts. */
@RunWith(RobolectricTestRunner.class)
public class DailyGuideTest {
    @Test
    public void guidesLeadFromTodayToPlay() {
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit()
                .putBoolean("isTUtorFinished1", true).commit();
        AppDriver app = new AppDriver();
        ModeStage stage = GameScreen.modeScreen.playStage;
        app.tap(stage.modeTabs.dailyPanel);
        CalendarScreen cal = stage.classicPanel.dailyPanel.calendar;
        LevelProgressPanel panel = stage.classicPanel.dailyPanel.progressPanel;
        TutorialOverlay first = cal.tutorialHint;
        assertNotNull(first);
        assertTrue(GameProgress.isTutorialFinished(6));
        // The guide's mainGroup must be the same object as b_4 of today's cell (index selectedDay
        // - 1); after the tap, b_4 is the calendar again.
        assertSame(first.mainGroup, cal.dayCells.get(cal.selectedDay - 1).b_4);
        app.tap(first.tipGroup.t.get(first.tipGroup.t.b - 1));
        assertSame(cal, cal.dayCells.get(cal.selectedDay - 1).b_4);
        assertNotNull(panel.overlay);
        assertTrue(GameProgress.isTutorialFinished(7));
        assertSame(panel.overlay.mainGroup, panel.playButton.b_4);
        app.tap(panel.playButtonEffect);
        assertSame(panel, panel.playButton.b_4);
        assertFalse(TutorialOverlay.isActive());
        assertSame(GameScreen.gameScreen, app.game.getScreen());
    }
}
