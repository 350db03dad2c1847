/*
 * Scene actor made of one atlas sprite that, once its a(duration, delay, tween) hook runs,
 * repeatedly takes a FallAction from a start height to 0 inside a repeating sequence. It reports
 * itself as not interactable.
 */
package app.scene.actors;

import b.a.d.d.p;

import game.resources.GameAssets;
import app.scene.actions.FallAction;

import java.util.Random;

public class FallingObjectActor extends SceneActorBase {
    public float fallSpeed;
    public d.d.a.t.a.k.b_2 sprite;
    public boolean randomStart;
    public FallingObjectActor(boolean _randomStart, String imageName, float _fallSpeed) {
        super();
        sprite = new d.d.a.t.a.k.b_2(GameAssets.roadAtlas.a(imageName));
        randomStart = _randomStart;
        d(sprite.l, sprite.m_2);
        fallSpeed = _fallSpeed;
        b(sprite);
    }



    @Override
    public void a(float duration, float delay, int tween) {
        super.a(duration, delay, tween);
        x();
        // Start is -800 minus a random share of 1600. For example, nextInt 5000 gives 0.5×1600, so
        // the start is -1600, and the lowest possible is about -2399.8. With randomStart false it
        // is always -800.
        float startY = -800 - (randomStart ? new Random().nextInt(10000)/10000f * 1600 : 0);
        FallAction fall = p.a(FallAction.class);
        fall.startY = startY;
        fall.endY = 0;
        fall.speed = fallSpeed;
        fall.interpolation = null;
        fall.x = this.j_2;
        // wrap the fall action in a sequence and repeat it forever
        d.d.a.t.a.j.m sequence = p.a(d.d.a.t.a.j.m.class);
        sequence.d.add(fall);
        d.d.a.t.a.b_2 sequenceActor = sequence.a;
        if (sequenceActor != null) {
            fall.a(sequenceActor);
        }
        sprite.a(
                p.a(sequence)
        );
    }

    @Override
    public boolean isInteractable()
    {
        return false;
    }

}
