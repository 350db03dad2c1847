/*
 * Actor that loads one skeleton and starts its "animation" with arguments 0 and true in the
 * constructor, with no action loop.
 */
package app.scene.actors;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;

public class FountainActor extends SceneActorBase{

    public SkeletonActor animation;
    public FountainActor()
    {
        super();
        animation = new SkeletonActor(GameData.gameSettings, GameAssets.loadSkeleton("animation/penquan.json"));
        animation.animationState.a(0, "animation",true);

        d(28,30);

        animation.b(l/2,0);
        b(animation);
    }
}
