/*
 * Marks the first guide seen, taps playStage.playButton.backButton to reach the home screen,
 * checks its Level label and that five buttons belong to the home stage, then checks that the
 * active guide holds the Level button, so that a Category tap leaves home in place while a Level
 * tap starts a level.
 */
package game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.game2.GameScreen;
import com.app.game.support.TutorialOverlay;
import com.welnenia.wordsearch.AppDriver;
import d.d.a.t.a.b_2;
import game.play.HomeStage;
import game.ui.home.LevelMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the menu overlay's back button opens the home screen; its guide points at "Level N" until it is tapped. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void overlayBackOpensHomeWithGuide() {
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("isTUtorFinished1", true).commit();
        AppDriver app = new AppDriver();
        app.tap(GameScreen.modeScreen.playStage.playButton.backButton);
        assertSame(GameScreen.homeScreen, app.game.getScreen());
        HomeStage home = GameScreen.homeScreen.levelStage;
        LevelMenu menu = home.hudPanel.levelMenu;
        assertEquals("Level 1", menu.levelButton.label.z.toString());
        for (b_2 b : new b_2[] {menu.dailyButton, menu.categoryButton, home.hudPanel.toolBar.setButton, home.hudPanel.toolBar.themeButton, home.hudPanel.toolBar.tipButton})
            assertSame(home, b.a);
        assertTrue(TutorialOverlay.isActive());
        // The b_4 link that AppDriver.screenPoint climbs now leads into the guide's own group.
        assertSame(menu.levelGuide.mainGroup, menu.levelButton.b_4);
        app.tap(menu.categoryButton);
        assertSame("the guide lets only Level through", GameScreen.homeScreen, app.game.getScreen());
        app.tap(menu.levelButton);
        // After the tap the button's b_4 link is the menu again, and the level screen is current.
        assertSame("the guide hands Level back", menu, menu.levelButton.b_4);
        assertSame(GameScreen.gameScreen, app.game.getScreen());
    }
}
