/*
 * Sets the static resolutionTier from screen size and ignores scale: 0 when width is under 480 and
 * height under 860, 2 when width is at least 540 or height at least 960, otherwise 1.
 */
package app.dialog;

import d.d.a.d_2;

public class ScreenTier
  extends d_2
{
  public static int resolutionTier = 1;
  
  public void selectTier(int width, int height, float scale)
  {
    if ((width >= 480) || (height >= 860))
    {
      if ((width >= 540) || (height >= 960))
      {
        resolutionTier = 2;
        return;
      }
      resolutionTier = 1;
      return;
    }
    resolutionTier = 0;
  }
}
