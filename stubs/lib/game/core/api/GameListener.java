// Stand-in for the libGDX engine (ApplicationListener): what the Android backend drives.
package lib.game.core.api;

public interface GameListener {
    void create();
    void resize(int width, int height);
    void render();
    void pause();
    void resume();
    void dispose();
}
