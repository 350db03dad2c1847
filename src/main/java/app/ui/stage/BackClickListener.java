package app.ui.stage;

import com.app.game.support.SoundPlayer;
import app.dialog.PopupWindow2;

public class BackClickListener extends d.d.a.t.a.l.d_2 {
  public final TimeUpScreen owner;

  public BackClickListener(final TimeUpScreen owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
    SoundPlayer.play(SoundPlayer.SoundEvent.open_window,
        1);
    // Plays the open sound, then opens the chapter map for the shared gameData's mode and
    // chapter. No closeWindow call here.
    TimeUpScreen.getRootGame(owner).openChapterMap(PopupWindow2.gameData.mode, PopupWindow2.gameData.chapter);
  }
}
