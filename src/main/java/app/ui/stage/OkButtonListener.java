package app.ui.stage;

/**
 * OK button handler for CategoryClearedScreen; through the chapter map's exitLevel it returns to the mode screen.
 */
public class OkButtonListener extends d.d.a.t.a.l.d_2 {
    public final CategoryClearedScreen screen;

    public OkButtonListener(CategoryClearedScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        screen.game.chapterMapScreen.exitLevel();
    }
}
