/*
 * Sets up a home scene. Field initializers create the HUD and popup panels, and the constructor
 * adds the dialog panel and wires three option listeners to rewardPanel. It then passes every
 * panel to stage.b and afterwards closes each one except hudPanel. onShow does nothing.
 */
package game.play;

import app.game2.GameScreen;
import app.dialog.GameScene;
import app.ui.guide.EffectHost;
import game.ui.home.HomeScreen;
import app.levels.screen.ThemesScreen;
import app.levels.screen.MissionCompleteDialog;
import app.ui.stage.HintPopup;
import app.ui.popup.CloseOptionsListener;
import app.ui.popup.CreditsScreen;
import app.ui.popup.ExitDialog;
import app.ui.popup.HintPurchaseDialog;
import app.ui.popup.OptionsDialog;
import app.ui.popup.SoundOptionListener;
import app.ui.popup.VibrationOptionListener;

public class HomeStage extends GameScene {
    /**
     * Field initializers run after super(screen, layout, manager) returns and before the
     * constructor body, so they read game as GameScene left it. dialogPanel is the one panel built
     * later, in the body.
     */
    public HomeScreen hudPanel = new HomeScreen(game);
    public HintPurchaseDialog itemPanel = new HintPurchaseDialog(game, this);
    public OptionsDialog rewardPanel = new OptionsDialog(game, this);
    public ExitDialog cardPanel = new ExitDialog(game, this);
    public CreditsScreen backPanel = new CreditsScreen(game, this);
    public ThemesScreen themesPanel = new ThemesScreen(game, this);
    public HintPopup hintPopup = new HintPopup(game, this);
    public MissionCompleteDialog dialogPanel;


    public HomeStage(GameScreen screen, d.d.a.u.o0.a_2 layout, d.d.a.q.r.a_2 manager) {
        super(screen, layout, manager);
        // The EffectHost reference is not kept in any field.
        new EffectHost(game);
        dialogPanel = new MissionCompleteDialog(game, this);
        rewardPanel.closeButton.a(new CloseOptionsListener(rewardPanel));
        rewardPanel.soundToggle.a(new SoundOptionListener(rewardPanel));
        rewardPanel.vibrationToggle.a(new VibrationOptionListener(rewardPanel));

        // hintPopup goes through onCloseClicked before being added and hideWindow afterwards, instead
        // of b(false) like the other panels.
        hintPopup.onCloseClicked();
        this.stage.b(hudPanel);
        this.stage.b(rewardPanel);
        this.stage.b(itemPanel);
        this.stage.b(cardPanel);
        this.stage.b(backPanel);
        this.stage.b(themesPanel);
        this.stage.b(hintPopup);
        this.stage.b(dialogPanel);

        // b(false) runs only after all panels have gone through stage.b. hudPanel is the one panel
        // that never gets it.
        cardPanel.b(false);
        rewardPanel.b(false);
        itemPanel.b(false);
        backPanel.b(false);
        themesPanel.b(false);
        hintPopup.hideWindow();
        dialogPanel.b(false);

    }

    public void onShow() {
    }


}
