// Stand-in for the libGDX engine (scene2d EventListener).
package d.d.a.t.a;

public interface d_2 {
    /** handle: true if the event was handled */
    boolean a(c_2 event);
}
