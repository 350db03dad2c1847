package com.welnenia.wordsearch;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import app.game.GameActivity;
import app.game2.GameScreen;
import d.d.a.s.k;
import d.d.a.t.a.b_2;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app from AndroidLauncher under Robolectric and drives it through the backend's input. */
public class AppDriver {
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher launcher;
    public final GameScreen game;

    public AppDriver() {
        if (Boolean.getBoolean("start.log")) ShadowLog.stream = System.out;
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        game = GameActivity.gameListener;
        for (int i = 0; i < 3000 && (GameScreen.modeScreen == null || game.getScreen() != GameScreen.modeScreen); i++) frames(1);
        assertSame("the mode screen shows", GameScreen.modeScreen, game.getScreen());
        frames(30);
    }

    /** runs n frames of 16 ms on the main looper */
    public void frames(int n) {
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** the centre of an actor, in screen pixels */
    public k screenPoint(b_2 actor) {
        float x = actor.l / 2, y = actor.m_2 / 2;
        for (b_2 a = actor; a != null; a = a.b_4) {
            x = a.j_2 + a.n_2 + (x - a.n_2) * a.p_2;
            y = a.k + a.o_2 + (y - a.o_2) * a.q;
        }
        return actor.a.a.b(new k(x, y));
    }

    private void touch(int action, k p) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, p.a, p.b, 0);
        launcher.view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** a tap on the actor's centre, through the view */
    public void tap(b_2 actor) {
        k p = screenPoint(actor);
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_UP, p);
        frames(30);
    }

    /** a drag from one actor's centre to another's, through the view */
    public void drag(b_2 from, b_2 to) {
        k a = screenPoint(from), b = screenPoint(to);
        touch(MotionEvent.ACTION_DOWN, a);
        for (int i = 1; i <= 8; i++) {
            touch(MotionEvent.ACTION_MOVE, new k(a.a + (b.a - a.a) * i / 8, a.b + (b.b - a.b) * i / 8));
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, b);
        frames(30);
    }

    /** the back key, through the activity */
    public void back() {
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(30);
    }

    /** before the launch: the guides (tutorials 1-10) count as seen, so none holds the clock or covers the board */
    public static void guidesSeen() {
        android.content.SharedPreferences.Editor prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("game_preferences", 0).edit();
        for (int i = 1; i <= 10; i++) prefs.putBoolean("isTUtorFinished" + i, true);
        prefs.commit();
    }

    /** drags over word i of the running level, first cell to last */
    public void findWord(int i) {
        app.game.board.WordBoardScreen grid = game.getGameScreen().levelStage.board.board;
        int[] w = ((app.crossword.CrosswordBuilder) grid.level).placements[i];
        drag(grid.cells[w[0]][w[1]], grid.cells[w[2]][w[3]]);
    }

    /** drags over every word of the running level, then lets the level end play out */
    public void findAllWords() {
        app.game.board.WordBoardScreen grid = game.getGameScreen().levelStage.board.board;
        for (int i = 0; i < ((app.crossword.CrosswordBuilder) grid.level).placements.length; i++) findWord(i);
        frames(150);
    }

    /** whether the sound was played: the game's sound worker thread plays from its queue, so this waits up to 5 s */
    public static boolean played(org.robolectric.shadows.ShadowSoundPool sounds, String path) throws InterruptedException {
        for (int i = 0; i < 100 && !sounds.wasPathPlayed(path); i++) Thread.sleep(50);
        return sounds.wasPathPlayed(path);
    }
}
