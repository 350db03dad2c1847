/*
 * Actor that alternates two one-shot skeleton animations, "taiqi" then "fangxia", from a repeating
 * sequence built in the constructor, giving a cycle of 4 plus 6 seconds.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;

public class HangingSwingActor extends SceneActorBase{

    public SkeletonActor animation;
    public HangingSwingActor() {
        super();


        animation = new SkeletonActor(GameData.gameSettings, GameAssets.loadSkeleton("animation/tadiao.json"));

        // repeat forever: "taiqi", wait 4 seconds, "fangxia", wait 6 seconds
        a(p.a(p.a(
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        animation.animationState.a(0, "taiqi",false);
                    }
                }),
                p.d(4f),
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        animation.animationState.a(0, "fangxia",false);
                    }
                }),
                p.d(6f)
        )));
        d(93,102);

        // Runs after d(93,102), so l/2 reads l as it stands after that call.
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
