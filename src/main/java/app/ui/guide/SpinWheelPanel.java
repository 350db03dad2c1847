/*
 * A BaseScreen for the given GameScreen that passes its empty e_2 field, effect, to b().
 */
package app.ui.guide;

import app.game2.GameScreen;
import game.screen.shadow.BaseScreen;
import d.d.a.t.a.e_2;

public class SpinWheelPanel extends BaseScreen {
    public e_2 effect = new e_2();
    public SpinWheelPanel(GameScreen screen){
        super(screen);
        b(effect);
    }
}
