/*
 * Actor pairing a skeleton that alternates one-shot "fang2" and "shou2" on a repeating
 * 4-plus-6-second cycle with a static "yun" atlas sprite added after it.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;

public class RainbowActor extends SceneActorBase{

    public SkeletonActor animation;
    public RainbowActor() {
        super();


        animation = new SkeletonActor(GameData.gameSettings, GameAssets.loadSkeleton("animation/caihong.json"));

        // repeat forever: "fang2", wait 4 seconds, "shou2", wait 6 seconds
        a(p.a(p.a(
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        animation.animationState.a(0, "fang2",false);
                    }
                }),
                p.d(4f),
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        animation.animationState.a(0, "shou2",false);
                    }
                }),
                p.d(6f)
        )));
        d(151,74);

        animation.b(l/2,0);
        b(animation);


        d.d.a.t.a.b_2 cloud = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a("yun"));
        // Reads l after d(151,74) has run, using l-46 with a y of -10, so reordering these lines
        // changes the value read.
        cloud.b(l-46,-10);
        b(cloud);
    }

    /**
     * Only forwards to the base.
     */
    @Override
    public void b(float delta) {
        super.b(delta);
    }
}
