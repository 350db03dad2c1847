// Stand-in for the libGDX engine (Gdx statics under the names app.game2.GameScreen uses; set with b.a.d.d.p's by the backend).
package app.engine;

public class Engine {
    public static d.d.a.a app;
    public static d.d.a.o.a.k graphics;
    public static d.d.a.c_2 files;
}
