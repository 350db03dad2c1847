/*
 * Actor that stacks a "dafengche02" base and a "dafengche01" sprite placed from the base's values,
 * then loops p.c(360, ...) on the second.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;

import java.util.Random;

public class TruckActor extends SceneActorBase {
    public TruckActor() {
        super();
        d.d.a.t.a.b_2 truck = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a("dafengche01"));
        d.d.a.t.a.b_2 base = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a("dafengche02"));
        base.a(35,1);
        truck.a(base.l/2 + base.j_2, base.m_2 - 8,1);
        truck.a(1);
        // Second argument is 3 to 3.99, so 40 gives 3.4, fixed per actor.
        truck.a(p.a(p.c(360,new Random().nextInt(100) / 100f + 3)));
        d(72, 96);
        b(base);
        b(truck);
    }
}
