package app.ui.guide;

import app.game2.GameScreen;

/** Empty layer that screens keep as a backdrop for effects. */
public class EffectHost extends d.d.a.t.a.e_2 {
    public EffectHost(GameScreen game) {
    }
}
