/*
 * Keeps two separate stacks of popups, PopupWindow and PopupWindow2, plus a full-screen background
 * image whose h flag follows the banner state held by AudioToggle.controller. The push methods
 * reject an entry already present by equals and set its h to true. The pop methods set h to false
 * and remove the entry only when it is the exact object on top. showBanner and hideBanner change
 * the banner state, and each b(delta) call copies that state back onto the background.
 */
package app.dialog;

import app.game2.GameScreen;
import game.resources.GameAssets;
import com.app.game.support.AudioToggle;
import app.stage.BaseScreen;

import d.d.a.u.k0;

import java.util.Stack;

public class GameScene
  extends BaseScreen
{
  public Stack<PopupWindow> windowStack = new Stack<>();
  public Stack<PopupWindow2> popupStack = new Stack<>();
  /**
   * Reads GameAssets.uiAtlas each time a GameScene is constructed, so the atlas has to be loaded
   * before any GameScene is created.
   */
  public d.d.a.t.a.k.b_2 background = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.findRegion("youxibg")));
  
  public GameScene(GameScreen game, d.d.a.u.o0.a_2 viewport, d.d.a.q.r.a_2 batch)
  {
    super(game, viewport, batch);
    this.background.f(this.skin.b);
    this.background.d(this.layout.f());
    // Starts with h false; showBanner or the next b(delta) call sets it.
    this.background.h = false;
    this.background.s.b(d.d.a.q.a_2.f);
    this.background.b(0.0F, 0.0F);
  }
  
  @Override
  public void b(float delta)
  {
    super.b(delta);
    // Background visibility follows the banner's visibility on every frame.
    this.background.h = AudioToggle.controller.isBannerVisible();
  }
  
  public void hideBanner()
  {
    // Clears h directly as well, so the background changes at once instead of on the next b(delta)
    // call.
    AudioToggle.controller.setBannerVisible(false);
    this.background.h = false;
  }
  
  @Override
  public void q()
  {
    super.q();
    // Only windowStack is emptied; popupStack keeps its entries across q().
    this.windowStack.clear();
  }
  
  /**
   * Shows the banner. If it is already visible the background is shown at once. Otherwise the
   * background is hidden if no banner is loaded, or a task queued on k0.b() shows the banner 0.5 s
   * later (setBannerVisible(true)).
   */
  public void showBanner()
  {
    if (AudioToggle.controller.isBannerVisible())
    {
      this.contentLayer.b(this.background);
      this.background.h = true;
      return;
    }
    // Both paths add the background to contentLayer before setting h. While the delayed task is
    // pending, a b(delta) call copies isBannerVisible() into h again.
    this.contentLayer.b(this.background);
    this.background.h = true;
    if (!AudioToggle.isBannerLoaded())
    {
      this.background.h = false;
      return;
    }
    k0.b().a(new k0.a_2()
    {
      @Override
      public void run()
      {
        AudioToggle.controller.setBannerVisible(true);
      }
    }, 0.5F, 0.0F, 0);
  }
  
  public PopupWindow popWindow(PopupWindow window)
  {
    // h is cleared even when the window is not on top or the stack is empty; null is then returned
    // and the window stays stacked. Example: with A below B, popWindow(A) sets A.h false, returns
    // null, and A remains. The top test uses identity, while the push methods use equals.
    window.h = false;
    if (this.windowStack.size() == 0) {
      return null;
    }
    PopupWindow top = this.windowStack.peek();
    if (top == window) {
      return this.windowStack.pop();
    }
    return null;
  }
  
  public PopupWindow2 popPopup(PopupWindow2 popup)
  {
    popup.h = false;
    if (this.popupStack.size() == 0) {
      return null;
    }
    PopupWindow2 top = this.popupStack.peek();
    if (top == popup) {
      return this.popupStack.pop();
    }
    return null;
  }
  
  public boolean pushPopup(PopupWindow2 popup)
  {
    // Linear search with equals over every entry, not only the top. A popup already present makes
    // this return false without touching its h.
    int i = 0;
    boolean found;
    while (true)
    {
      if (i >= this.popupStack.size())
      {
        found = false;
        break;
      }
      if (this.popupStack.get(i).equals(popup))
      {
        found = true;
        break;
      }
      i += 1;
    }
    if (found) {
      return false;
    }
    popup.h = true;
    this.popupStack.push(popup);
    return true;
  }
  
  public boolean pushWindow(PopupWindow window)
  {
    int i = 0;
    boolean found;
    while (true)
    {
      if (i >= this.windowStack.size())
      {
        found = false;
        break;
      }
      if (this.windowStack.get(i).equals(window))
      {
        found = true;
        break;
      }
      i += 1;
    }
    if (found) {
      return false;
    }
    window.h = true;
    this.windowStack.push(window);
    return true;
  }
  
  public PopupWindow takeTopWindow()
  {
    if (this.windowStack.size() == 0) {
      return null;
    }
    // Removes whatever is on top, whichever window the caller meant. The null check covers a null
    // element placed in the public stack.
    PopupWindow window = this.windowStack.pop();
    if (window != null) {
      window.h = false;
    }
    return window;
  }
}
