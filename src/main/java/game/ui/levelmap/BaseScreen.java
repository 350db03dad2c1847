package game.ui.levelmap;

import app.game2.GameScreen;

/**
 * Base class for all sub-screens.
 */
public abstract class BaseScreen {
    
    /** Root actor of this screen's UI tree */
    public d.d.a.t.a.b_2 root;
    
    /** The game instance for accessing shared resources */
    public GameScreen game;
    
    /**
     * Creates the screen and builds its UI.
     * @param game the game instance
     */
    public BaseScreen(GameScreen game) {
        // The game must be set before build() runs, because build() reads it.
        this.game = game;
        // build() runs inside this constructor, so it runs before subclass field initializers and
        // constructor bodies.
        build();
    }
    
    /**
     * Build the UI for this screen.
     * Called once during construction.
     */
    public abstract void build();
    
    /**
     * Update the screen's data.
     */
    public abstract void update();
    
}
