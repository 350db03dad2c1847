/*
 * Abstract base for e_2 screens that holds the owning GameScreen and, optionally, a GameScene
 * configuration.
 */
package game.screen.shadow;

import app.dialog.GameScene;
import app.game2.GameScreen;
import d.d.a.t.a.e_2;

public abstract class BaseScreen extends e_2 {
    public GameScreen game;
    public GameScene gameConfig;

    /**
     * Leaves gameConfig null.
     */
    public BaseScreen(GameScreen g_) {
        game = g_;
    }

    public BaseScreen(GameScreen game2, GameScene gameConfig) {
        game = game2;
        this.gameConfig = gameConfig;
    }
}
