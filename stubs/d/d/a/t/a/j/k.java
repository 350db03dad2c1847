// Stand-in for the libGDX engine (scene2d RunnableAction).
package d.d.a.t.a.j;

public class k extends d.d.a.t.a.a_2 {
    public Runnable runnable;
    private boolean ran;

    @Override
    public boolean a(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() { ran = false; }
}
