/*
 * Actor that stacks a "xuanzhuanfengshan02" base and a "xuanzhuanfengshan01" sprite placed from
 * the base's values, then loops p.c(360, ...) on the second.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;

import java.util.Random;

public class SpinningWindmillActor extends SceneActorBase {
    public SpinningWindmillActor() {
        super();
        d.d.a.t.a.b_2 tree = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a("xuanzhuanfengshan01"));
        d.d.a.t.a.b_2 base = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a("xuanzhuanfengshan02"));
        base.a(35,1);
        tree.a(base.l/2 + base.j_2 + 2, base.m_2 + 4,1);
        tree.n_2 = tree.l/2 -1;
        tree.o_2 = tree.m_2/2 - 8;
        // Second argument is 2.5 to 3.985, so 50 gives 3.25, fixed per actor.
        tree.a(p.a(p.c(360,new Random().nextInt(100) / 100f * 1.5f + 2.5f)));
        d(56, 117);
        b(base);
        b(tree);
    }
}
