/*
 * Calls hide(true) on the ThemesScreen it was built with each time its b callback runs.
 */
package app.levels.screen;

public class DialogCloseListener extends d.d.a.t.a.l.d_2 {
    public final ThemesScreen screen;

    public DialogCloseListener(ThemesScreen themesScreen) {
        this.screen = themesScreen;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        this.screen.hide(true);
    }
}
