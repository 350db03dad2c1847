// Stand-in for the libGDX engine (Game: an ApplicationListener that forwards to its current Screen).
package d.d.a;

import b.a.d.d.p;

public class d_2 implements lib.game.core.api.GameListener {
    public l screen;

    public void create() {}

    /** setScreen: hides the old screen, shows the new one and sizes it to the display */
    public void setScreen(l s) {
        if (screen != null) screen.a();
        screen = s;
        if (s != null) {
            s.d();
            if (p.k != null) s.a(p.k.b_4, p.k.c);
        }
    }
    public l getScreen() { return screen; }

    public void render() { if (screen != null) screen.a(p.k != null ? p.k.deltaTime : 0f); }
    public void resize(int w, int h) { if (screen != null) screen.a(w, h); }
    public void pause() { if (screen != null) screen.b(); }
    public void resume() { if (screen != null) screen.c(); }
    public void dispose() { if (screen != null) screen.a(); }
}
