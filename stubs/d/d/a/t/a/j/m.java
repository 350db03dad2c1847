// Stand-in for the libGDX engine (scene2d SequenceAction): runs d in order.
package d.d.a.t.a.j;

public class m extends f_2 {
    private int index;

    @Override
    public boolean a(float delta) {
        if (index >= d.b) return true;
        d.d.a.t.a.a_2 action = d.get(index);
        if (action.a == null && a != null) action.a(a);
        if (action.a(delta)) {
            if (a == null) return true;
            index++;
            return index >= d.b;
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
