/*
 * Actor that loads the huoche skeleton, sets its animationState's i to 0.2 before starting
 * "animation3" with flag true, and passes fixed 183, 141 to animation.b.
 */
package app.scene.actors;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;

public class TrainActor extends SceneActorBase {

    public SkeletonActor animation;
    public TrainActor() {
        super();


        animation = new SkeletonActor(GameData.gameSettings, GameAssets.loadSkeleton("animation/huoche.json"));

        animation.animationState.i = 0.2f;
        animation.animationState.a(0, "animation3",true);

        d(244,155);

        animation.b(183,141);
        b(animation);
    }

    /**
     * Only forwards to the base.
     */
    @Override
    public void b(float delta) {
        super.b(delta);
    }
}
