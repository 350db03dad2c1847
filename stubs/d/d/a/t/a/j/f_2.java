// Stand-in for the libGDX engine (scene2d ParallelAction): d = the actions.
package d.d.a.t.a.j;

import d.d.a.t.a.b_2;

public class f_2 extends d.d.a.t.a.a_2 {
    public final d.d.a.u.a_2<d.d.a.t.a.a_2> d = new d.d.a.u.a_2<>();
    private boolean done;

    @Override
    public boolean a(float delta) {
        if (done) return true;
        done = true;
        for (int i = 0; i < d.b && a != null; i++) {
            d.d.a.t.a.a_2 action = d.get(i);
            // Children without an actor get this one's actor and run; libGDX skips them.
            if (action.a == null) action.a(a);
            if (!action.a(delta)) done = false;
        }
        return a == null || done;
    }

    @Override
    public void a(b_2 actor) {
        for (int i = 0; i < d.b; i++) d.get(i).a(actor);
        super.a(actor);
    }

    @Override
    public void restart() {
        done = false;
        for (int i = 0; i < d.b; i++) d.get(i).restart();
    }
}
