/*
 * Actor that loads a caller-named skeleton and cycles it between two looping states, 5 seconds of
 * aniState1 then 8 of aniState2, after a random wait that is part of each pass.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;
import app.crossword.GameData;
import app.skeleton.SkeletonActor;

import java.util.Random;

public class TimedAnimationActor extends SceneActorBase{

    public SkeletonActor animation;
    public TimedAnimationActor(String aniName, String aniState1, String aniState2,float w, float h, int secondsOffset) {
        super();


        animation = new SkeletonActor(GameData.gameSettings, GameAssets.loadSkeleton("animation/" + aniName));

        animation.debugDraw = false;

        // repeat forever: random wait, first state for 5 seconds, second state for 8 seconds
        a(p.a(p.a(
                p.d(secondsOffset > 0? secondsOffset * (new Random().nextInt(100)/100f) :0),
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        // aniState1 and aniState2 are read inside anonymous classes, so they must
                        // stay effectively final.
                        animation.animationState.a(0, aniState1,true);
                    }
                }),
                p.d(5f),
                p.a(new Runnable() {
                    @Override
                    public void run() {
                        animation.animationState.a(0, aniState2,true);
                    }
                }),
                p.d(8f)
        )));
        d(w,h);

        animation.b(w/2,0);
        b(animation);
    }
}
