/*
 * Plays levels through AppDriver and checks which popup follows each clear. The cases are a plain
 * level, a chapter's last level with its Play and Menu buttons, and two daily levels in last month
 * and this month. Daily seed data goes through the preferences wrapper as b(key, value) calls, and
 * a bare b() call follows each batch before a level is started.
 */
package app.ui.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welnenia.wordsearch.AppDriver;
import d.d.a.o.a.r;
import game.progress.GameMode;
import game.progress.GameProgress;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: chapter progress, chapter unlocked (Play / Menu), hammer reward, month cleared. */
@RunWith(RobolectricTestRunner.class)
public class AfterLevelPopupsTest {
    @Test
    public void popupsAfterClearedLevels() {
        AppDriver.guidesSeen();
        AppDriver app = new AppDriver();
        app.game.tryStartLevel(GameMode.classic, 1, 2);
        game.play.LevelStage play = app.game.getGameScreen().levelStage;
        LevelPanels panel = play.panel;
        app.findAllWords();
        // Chapter 1, level 2 is a plain level, so the screen after it is gameStartScreen.
        shown(panel.gameStartScreen);

        app.game.tryStartLevel(GameMode.classic, 0, 30);
        app.findAllWords();
        shown(panel.chapterLockedScreen);
        assertEquals("Chapter Unlocked!", panel.chapterLockedScreen.lockedLabel.z.toString());
        app.tap(panel.chapterLockedScreen.playButton);
        app.frames(60);
        // Play after chapter 0, level 30 continues at level index 31.
        assertEquals("Play goes on with the mixed levels", 31, play.levelIndex);
        app.game.tryStartLevel(GameMode.classic, 0, 60);
        app.findAllWords();
        app.tap(panel.chapterLockedScreen.menuButton);
        assertSame(app.game.getModeScreen(), app.game.getScreen());

        // every day of this month cleared but today
        r prefs = (r) GameProgress.preferences;
        // Reading the year with b(key) and writing it back one lower moves firstLoginYear into the
        // prior year.
        prefs.b("firstLoginYear", prefs.b("firstLoginYear") - 1); // so last month is in range in January too
        prefs.b();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based and day 1 gives this month's first number, so day d is
        // first + d - 1; the loop marks every day but today.
        int first = GameProgress.daysBetween(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        for (int day = 1; day <= now.getActualMaximum(Calendar.DAY_OF_MONTH); day++)
            if (day != now.get(Calendar.DAY_OF_MONTH)) prefs.b("isClear" + (first + day - 1) + GameMode.daily, true);
        prefs.b();
        int hammers = GameProgress.getHammerNumber();
        // Today's number is first + today - 1. Clearing it completes the month, which must add 3
        // hammers to the count read just before.
        app.game.tryStartLevel(GameMode.daily, 1, first + now.get(Calendar.DAY_OF_MONTH) - 1);
        app.findAllWords();
        shown(panel.hammerPopup);
        assertEquals(hammers + 3, GameProgress.getHammerNumber());
        app.tap(panel.hammerPopup.closeButton);
        assertSame(app.game.getModeScreen(), app.game.getScreen());

        // first - 5 is five days before this month's first day, so it falls in last month, which
        // the firstLoginYear change keeps in range.
        app.game.tryStartLevel(GameMode.daily, 1, first - 5);
        app.findAllWords();
        shown(panel.categoryClearedScreen);
        app.tap(panel.categoryClearedScreen.okButton);
        assertSame(app.game.getModeScreen(), app.game.getScreen());
    }

    /**
     * A popup passes when its h is true and its a is non-null; the message names the popup's
     * class.
     */
    private static void shown(d.d.a.t.a.b_2 popup) {
        assertTrue(popup.getClass().getSimpleName() + " shows", popup.h && popup.a != null);
    }
}

