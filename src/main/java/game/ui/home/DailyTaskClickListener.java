package game.ui.home;

public class DailyTaskClickListener extends d.d.a.t.a.l.d_2 {
    public final ToolBar toolBar;

    public DailyTaskClickListener(ToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        // The missions popup lives on the mode screen: switch there and open it.
        app.game2.GameScreen game = ToolBar.gameForDailyTask(this.toolBar);
        game.closeWithResult(game.getModeScreen());
        game.getModeScreen().playStage.modeDialog.c(true);
    }
}
