// Stand-in for the libGDX engine (scene2d Event).
package d.d.a.t.a;

public class c_2 {
    public h_2 stage;
    public b_2 target, listenerActor;
    public boolean capture, handled;
}
