package game.ui.home;

import game.play.HomeStage;

public class TipClickListener extends d.d.a.t.a.l.d_2 {
    public final ToolBar toolBar;

    public TipClickListener(ToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        HomeStage mainScreen = ToolBar.gameForTip(this.toolBar).getHomeScreen().levelStage;
        // Game mode 3 (home) is set before the panel is shown.
        mainScreen.game.mode = 3;
        mainScreen.itemPanel.show(true);
    }
}
