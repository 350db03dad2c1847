// Stand-in for the libGDX engine (scene2d Action).
package d.d.a.t.a;

public abstract class a_2 {
    /** actor, target */
    public b_2 a, b;

    /** act: true when done */
    public abstract boolean a(float delta);

    /** setActor (the target follows it when unset) */
    public void a(b_2 actor) {
        a = actor;
        if (b == null) b = actor;
    }

    public void restart() {}
}
