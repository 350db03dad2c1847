/*
 * Actor that loads the huojian skeleton and replays its "animation" once, then waits 12 seconds,
 * on an endless loop started in the constructor.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;

public class RocketActor extends SceneActorBase {

    public SkeletonActor animation;
    public RocketActor() {
        super();


        animation = new SkeletonActor(GameData.gameSettings, GameAssets.loadSkeleton("animation/huojian.json"));

        // repeat forever: play once, then wait 12 seconds
        a(p.a(p.b(
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        animation.animationState.a(0, "animation",false);
                    }
                }),
                p.d(12f)
        )));
        d(101,168);

        animation.b(l/2,0);
        b(animation);
    }

    /**
     * Only forwards to the base, so it behaves exactly as the inherited method.
     */
    @Override
    public void b(float delta) {
        super.b(delta);
    }
}
