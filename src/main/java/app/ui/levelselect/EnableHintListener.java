package app.ui.levelselect;

public class EnableHintListener extends d.d.a.t.a.l.d_2 {
    public final MenuOverlay menuPopupScreen;

    public EnableHintListener(MenuOverlay dlg) {

        menuPopupScreen =dlg;
    }
    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        // Opens the themes list on the mode screen of the popup's owner game.
        MenuOverlay.getOwnerGame(menuPopupScreen).getModeScreen().playStage.themesPanel.c(true);

    }
}
