/*
 * Stores the display size in landscape order and hands it to a ScreenTier. The size stays 480 by
 * 800 until updateScreenSize runs.
 */
package app.game;

import android.util.DisplayMetrics;

import app.dialog.ScreenTier;

public class ScreenActivity extends GameActivity {

  public int width;
  public int height;
  
  public ScreenActivity() {
    width = 480;
    height = 800;
  }
  
  // Stores the screen size in landscape orientation and passes it on.
  public void updateScreenSize(ScreenTier screenTier) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics); 
    width = displayMetrics.widthPixels;
    height = displayMetrics.heightPixels;
    // Puts the longer side in width, so a 720 by 1280 portrait reading becomes 1280 by 720.
    if(width < height) {
      int temp = width;
      width = height;
      height = temp;
    }

    screenTier.selectTier(width, height, displayMetrics.density);
  }

}
