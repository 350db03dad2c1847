/*
 * Actor holding one skeleton that plays a single pass of "animation" on a timed loop, which the
 * constructor attaches as a repeating action.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;
import app.skeleton.SkeletonBundle;

import java.util.Random;

public class FanShadowActor extends SceneActorBase{

    public SkeletonActor animation;
    public FanShadowActor() {
        super();


        animation = new SkeletonActor(GameData.gameSettings, new SkeletonBundle(GameAssets.loadSkeleton("animation/shadifeng.json")));

        animation.debugDraw = false;

        // repeat forever: random wait, play once, wait 4 seconds
        a(p.a(p.a(
                p.d(new Random().nextInt(100)/50f),
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        animation.animationState.a(0, "animation",false);
                    }
                }),
                p.d(4f)
        )));
        d(47,56);
        b(animation);
    }
}
