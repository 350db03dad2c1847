/*
 * Actor that loads the mtl skeleton, calls skeleton.a() on it, then starts "animation" with flag
 * true, with no timed loop.
 */
package app.scene.actors;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;

public class MtlAnimationActor extends SceneActorBase {

    public SkeletonActor animation;
    public MtlAnimationActor() {
        super();


        animation = new SkeletonActor(GameData.gameSettings, GameAssets.loadSkeleton("animation/mtl.json"));

        animation.skeleton.a();

        animation.animationState.a(0, "animation",true);

        d(98, 115);

        // Fixed 38 here, where most sibling actors pass l/2.
        animation.b(38,0);
        b(animation);
    }
}
