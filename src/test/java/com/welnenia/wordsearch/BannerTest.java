/*
 * Runs a level on a 480 by 800 dp screen and follows the bottom banner, the first child of the
 * adContainerBottom view, through the mode screen, a daily level, the exit dialog and two direct
 * level starts; visibility is read with View.isShown, which is true only when the view and every
 * ancestor are visible and attached.
 */
package com.welnenia.wordsearch;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import app.game2.GameScreen;
import app.ui.guide.TutorialTip;
import com.cici.wordsearch.games.R;
import com.google.android.gms.ads.TestOutcomes;
import d.d.a.t.a.b_2;
import game.play.ModeStage;
import game.progress.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 33: a short (800 x 480) screen: the banner shows under a level and hides on the daily calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class BannerTest {
    @Test
    public void bannerShowsUnderTheBoardAndHidesOnTheDailyCalendar() {
        TestOutcomes.reset();
        // Only guides 1 and 6 are marked seen; the others keep their fresh-install state.
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit()
                .putBoolean("isTUtorFinished1", true).putBoolean("isTUtorFinished6", true).commit();
        AppDriver app = new AppDriver();
        View banner = ((ViewGroup) app.launcher.findViewById(R.id.adContainerBottom)).getChildAt(0);
        assertFalse(banner.isShown());
        ModeStage modes = GameScreen.modeScreen.playStage;
        app.tap(modes.modeTabs.dailyPanel);
        app.tap(modes.classicPanel.dailyPanel.progressPanel.playButtonEffect);
        // 60 frames are 0.96 s of looper time for the level to come up.
        app.frames(60);
        game.play.LevelStage play = GameScreen.gameScreen.levelStage;
        assertSame(GameScreen.gameScreen, app.game.getScreen());
        assertTrue("banner shown", banner.isShown());
        assertTrue("the board makes room", play.board.sidePanel.h);
        assertTrue("backdrop behind the banner", play.background.h && play.background.a != null);
        app.back();
        // Yes is found by its label text among the exit dialog's entries rather than by position.
        for (b_2 a : play.panel.exitDialogScreen.contentGroup.t)
            if (a instanceof TutorialTip && "Yes".contentEquals(((TutorialTip) a).messageLabel.z)) app.tap(a);
        app.frames(60);
        assertSame(GameScreen.modeScreen, app.game.getScreen());
        assertFalse("hidden on the daily calendar", banner.isShown());
        app.game.tryStartLevel(GameMode.classic, 1, 2);
        app.frames(60);
        // The second start comes straight after the first, with no return to the mode screen in
        // between.
        app.game.tryStartLevel(GameMode.classic, 1, 3); // a level starts while the banner is up
        app.frames(60);
        assertTrue("shown on every level start", banner.isShown());
        app.controller.pause().stop().destroy();
    }
}
