/*
 * Actor wrapping the named atlas sprite in an endless two-step loop of p.b calls with 1.15 and
 * then 1, each given 1.5 and d_4.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;

public class PulsingSpriteActor extends SceneActorBase {

    public PulsingSpriteActor(String imageName) {
        super();
        d.d.a.t.a.b_2 pulsing = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a(imageName));
        pulsing.a(1);
        pulsing.a(p.a(p.b(
                p.b(1.15f,1.15f,1.5F, d.d.a.s.d_2.d_4),
                p.b(1f,1f,1.5f, d.d.a.s.d_2.d_4)
        )));
        d(pulsing.l,pulsing.m_2);
        b(pulsing);
    }
}
