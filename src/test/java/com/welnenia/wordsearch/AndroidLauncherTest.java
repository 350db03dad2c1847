/*
 * Launches the app through AppDriver, which idles the main looper until the mode screen is
 * current, then checks that the classic panel lists at least one chapter card and that each card's
 * a field is the mode screen's playStage.
 */
package com.welnenia.wordsearch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.game2.GameScreen;
import game.ui.chapter.TutorialChapter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: `mvn -B test -Dtest=AndroidLauncherTest -Dstart.log=true` prints the app's log on the way. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    @Test
    public void launchReachesModeScreenWithChapterCards() {
        AppDriver app = new AppDriver();
        List<TutorialChapter> cards = GameScreen.modeScreen.playStage.classicPanel.classicPanel.chapters;
        assertFalse(cards.isEmpty());
        for (TutorialChapter card : cards) assertSame(GameScreen.modeScreen.playStage, card.a);
    }
}
