package app.ui.levelselect;

import app.game2.GameScreen;
import com.app.game.support.SoundPlayer;

public class CloseWindowListener extends d.d.a.t.a.l.d_2 {
    public final MenuOverlay menuPopupScreen;

    public CloseWindowListener(MenuOverlay dlg) {

        menuPopupScreen =dlg;
    }

@Override
public void b(d.d.a.t.a.f_2 event, float x, float y) {
        // The close sound plays before the dialog host switches to GameScreen.homeScreen.
        SoundPlayer.play(SoundPlayer.SoundEvent.close_window, 1);
    MenuOverlay.getGame(menuPopupScreen).setScreen(GameScreen.homeScreen);
}
}
