// Stand-in for the libGDX engine (scene2d DelegateAction): d_4 = the wrapped action.
package d.d.a.t.a.j;

import d.d.a.t.a.b_2;

public abstract class c_2 extends d.d.a.t.a.a_2 {
    public d.d.a.t.a.a_2 d_4;

    @Override
    public boolean a(float delta) { return b(delta); }

    /** delegate(delta) */
    protected abstract boolean b(float delta);

    @Override
    public void a(b_2 actor) {
        if (d_4 != null) d_4.a(actor);
        super.a(actor);
    }

    @Override
    public void restart() { if (d_4 != null) d_4.restart(); }
}
