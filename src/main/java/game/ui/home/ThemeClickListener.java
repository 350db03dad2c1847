/*
 * When its b callback runs, this calls show(true) on the home screen's levelStage.themesPanel,
 * reached through the ToolBar's game.
 */
package game.ui.home;

public class ThemeClickListener extends d.d.a.t.a.l.d_2 {
    public final ToolBar toolBar;

    public ThemeClickListener(ToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        ToolBar.gameForTheme(this.toolBar).getHomeScreen().levelStage.themesPanel.show(true);
    }
}
