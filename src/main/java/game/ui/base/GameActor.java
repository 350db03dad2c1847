/*
 * Abstract base holding a GameScreen. Each a(dt) call runs super.a(dt), then adds dt to the shared
 * static DesignConstants.borderWidth.
 */
package game.ui.base;

import d.d.a.l;
import app.game2.GameScreen;
import app.ui.theme.DesignConstants;

public abstract class GameActor extends l {

    public GameScreen screen;

    public GameActor(GameScreen screen) {
        this.screen = screen;

    }


    @Override
    public void a(float dt) {
        super.a(dt);
        DesignConstants.borderWidth = DesignConstants.borderWidth + 1 * dt;
    }

}
