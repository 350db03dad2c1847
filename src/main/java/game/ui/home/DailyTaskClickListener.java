package game.ui.home;

public class DailyTaskClickListener extends d.d.a.t.a.l.d_2 {
    public final ToolBar toolBar;

    public DailyTaskClickListener(ToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        // Refreshes the main screen and shows no panel.
        ToolBar.gameForDailyTask(this.toolBar).getBonusScreen().levelStage.onShow();
    }
}
