/*
 * Drives the mode screen's hint offer through the ad test hooks: the first offer finds no video
 * loaded, the retry shows one, and hints are granted only when it is watched to the end.
 */
package com.welnenia.wordsearch;

import static org.junit.Assert.*;

import app.game2.GameScreen;
import com.google.android.gms.ads.TestOutcomes;
import game.play.ModeStage;
import game.progress.GameProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 32: the mode screen's "+3 Hints" video button (mascot -> hint offer). */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {
    @Test
    public void hintsOnlyForAVideoWatchedToTheEnd() {
        TestOutcomes.reset();
        // No fill during launch, so no rewarded video is held when the mode screen appears; fill
        // is turned back on just after.
        TestOutcomes.fill = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit().putBoolean("isTUtorFinished1", true).commit();
        AppDriver app = new AppDriver();
        ModeStage mode = GameScreen.modeScreen.playStage;
        TestOutcomes.fill = true;
        app.tap(mode.modeTabs.mascot);
        assertTrue("hint offer on the stage", mode.tipPanel.h && mode.tipPanel.a != null);
        // This first Yes finds nothing to show and brings up the notice instead.
        app.tap(mode.tipPanel.yesButton);
        assertTrue("not-ready notice", mode.tipPanel.videoAdButton.h);
        assertEquals(0, TestOutcomes.shown);
        int hints = GameProgress.getHintNumber();
        app.tap(mode.tipPanel.yesButton);
        assertEquals("the reload filled, the video showed", 1, TestOutcomes.shown);
        assertEquals("watched to the end: 3 hints", hints + 3, GameProgress.getHintNumber());
        assertTrue("\"Got 3 Hints!\" on the stage", mode.toolbar.h && mode.toolbar.a != null);
        app.tap(mode.toolbar);
        assertFalse(mode.toolbar.h);
        TestOutcomes.watchToEnd = false;
        // With watchToEnd off the video still counts as shown, but the hint count must not move
        // and no reward popup opens.
        app.tap(mode.tipPanel.yesButton);
        assertEquals(2, TestOutcomes.shown);
        assertEquals("closed early: nothing more", hints + 3, GameProgress.getHintNumber());
        assertFalse(mode.toolbar.h);
        app.controller.pause().stop().destroy();
    }
}
