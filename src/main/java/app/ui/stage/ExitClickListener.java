/*
 * Overrides b to set the video type to the literal string "null", then calls showModeScreen on the
 * held LevelClearScreen's game.
 */
package app.ui.stage;

import game.progress.GameProgress;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;

public class ExitClickListener extends d_2 {
    public final LevelClearScreen screen;

    public ExitClickListener(LevelClearScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f_2 event, float x1, float y1) {
        GameProgress.setVideoType("null");
        screen.game.showModeScreen();
}}
