/*
 * When its b callback runs, this calls show(true) on the home screen's levelStage.rewardPanel,
 * reached through the ToolBar's game.
 */
package game.ui.home;

public class SetClickListener extends d.d.a.t.a.l.d_2 {
    public final ToolBar toolBar;

    public SetClickListener(ToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        ToolBar.gameForSet(this.toolBar).getHomeScreen().levelStage.rewardPanel.show(true);
    }
}
