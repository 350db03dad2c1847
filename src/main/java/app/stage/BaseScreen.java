package app.stage;

import app.game2.GameScreen;
import d.d.a.t.a.e_2;
import d.d.a.t.a.h_2;

/** Stage base of the game scenes: the game, its viewport, a content group and a top layer. */
public class BaseScreen extends h_2 {
    public GameScreen game;
    public d.d.a.u.o0.a_2 viewport;
    public d.d.a.u.o0.a_2 skin;
    public d.d.a.u.o0.a_2 layout;
    public e_2 stage = new e_2();
    public e_2 contentLayer = new e_2();

    public BaseScreen(GameScreen game, d.d.a.u.o0.a_2 viewport, d.d.a.q.r.a_2 batch) {
        super(viewport, batch);
        this.game = game;
        this.viewport = this.skin = this.layout = viewport;
        this.d_4.b(this.stage);
        this.d_4.b(this.contentLayer);
    }
}
