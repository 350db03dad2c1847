package app.ui.stage;

/**
 * Level Selection button handler; through the chapter map's exitLevel it returns to the mode screen.
 */
public class LevelSelectListener extends d.d.a.t.a.l.d_2 {
    public final DailyClearedScreen screen;

    public LevelSelectListener(DailyClearedScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        screen.game.chapterMapScreen.exitLevel();
    }
}
