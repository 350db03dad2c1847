/*
 * Actor that loads a caller-named skeleton and replays its "animation" once per pass of an endless
 * loop with a per-actor wait.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;

import java.util.Random;

public class RandomAnimationActor extends SceneActorBase{

    public SkeletonActor animation;
    public RandomAnimationActor(String aniName, float w, float h) {
        super();


        animation = new SkeletonActor(GameData.gameSettings, GameAssets.loadSkeleton("animation/" + aniName));

        // repeat forever: play once, then wait 8 to 12 seconds
        a(p.a(p.b(
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        animation.animationState.a(0, "animation",false);
                    }
                }),
                p.d(new Random().nextInt(100) / 100f * 4f + 8f)
        )));
        d(w,h);

        animation.b(l/2,0);
        b(animation);
    }

    @Override
    public void b(float delta) {
        super.b(delta);
    }
}
