/*
 * Actor wrapping one atlas sprite in an endless two-step action whose steps take 15 and -15, each
 * with 4 and d_4, so every pass mirrors itself.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;

public class HotAirBalloonActor extends SceneActorBase {
    public HotAirBalloonActor() {
        super();
        d.d.a.t.a.b_2 balloon = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a("g-reqiqiu"));
        // float up and down forever
        balloon.a(p.a(p.b(p.a(0,15,4,d.d.a.s.d_2.d_4),p.a(0,-15,4,d.d.a.s.d_2.d_4))));
        d(balloon.l,balloon.m_2);
        b(balloon);
    }
}
