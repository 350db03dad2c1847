/*
 * A popup screen that registers itself with its scene through gameConfig. show plays the open
 * sound if asked and calls pushWindow. hide plays the close sound if asked, calls popWindow and
 * sets h false. c, b(boolean), setShown, reset and onBackPressed all forward to these two.
 */
package app.dialog;

import app.game2.GameScreen;
import game.resources.GameAssets;
import com.app.game.support.SoundPlayer;
import game.screen.shadow.BaseScreen;

public class PopupWindow
  extends BaseScreen
{
  public d.d.a.t.a.k.b_2 mask;
  
  public PopupWindow(GameScreen screen, GameScene scene)
  {
    super(screen, scene);
  }
  
  public void createMask()
  {
    this.mask = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.findRegion("beijingtu"), 1, 1, 1, 1));
    this.mask.s.b(new d.d.a.q.a_2(0.0F, 0.0F, 0.0F, 0.6F));
    this.mask.d(this.game.getUiScaleAlt(), this.game.getUiScale());
    this.mask.a(0.0F, 0.0F, 12);
    b(this.mask);
  }
  
  public void onBackPressed()
  {
    hide(true);
  }
  
  public void hide(boolean playSound)
  {
    if (playSound) {
      SoundPlayer.play(SoundPlayer.SoundEvent.close_window, 1);
    }
    // popWindow removes this window only if it is on top; h is set false below in either case.
    this.gameConfig.popWindow(this);
    this.h = false;
  }
  
  public void show(boolean playSound)
  {
    if (playSound) {
      SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
    }
    this.gameConfig.pushWindow(this);
  }

  public void c(boolean playSound)
  {
    show(playSound);
  }

  public void b(boolean playSound)
  {
    hide(playSound);
  }

  public void setShown(boolean shown)
  {
    if (shown) {
      c(true);
    } else {
      b(false);
    }
  }

  public void reset()
  {
    b(false);
  }

}
