/*
 * Handles the popup's close icon by reaching into three screens. On the mode screen it calls
 * b(false) on tipPanel and b(true) on modeDialog. It then calls b(false) on the home screen's item
 * panel, and finally clears pause and calls b(false) on the game screen's hint purchase dialog.
 */
package app.ui.task;

import d.d.a.t.a.f_2;

import app.ui.scene.LevelPanels;
import game.play.ModeStage;

public class ShopClickListener extends d.d.a.t.a.l.d_2 {
    public final PopupPanel panel;

    public ShopClickListener(PopupPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        // Each screen is looked up fresh through the game on every tap, so no reference is kept
        // between taps.
        ModeStage gameScreen = this.panel.game.getModeScreen().playStage;
        gameScreen.tipPanel.b(false);
        gameScreen.modeDialog.b(true);
        this.panel.game.getHomeScreen().levelStage.itemPanel.b(false);
        LevelPanels screen = this.panel.game.getGameScreen().levelStage.panel;
        // The game screen is unpaused before its hint offer is hidden.
        screen.paused = false;
        screen.hintPurchaseDialog.b(false);

    }
}
