// Stand-in for the libGDX engine (scene2d ui Cell).
package d.d.a.t.a.k;

public class a_2 {
    final d.d.a.t.a.b_2 actor;
    float width = -1, height = -1, padTop, padLeft, padBottom, padRight;

    a_2(d.d.a.t.a.b_2 actor) { this.actor = actor; }

    /** width */
    public a_2 b(float w) { width = w; return this; }
    /** height */
    public a_2 a(float h) { height = h; return this; }
    /** pad(top, left, bottom, right) */
    public a_2 a(float top, float left, float bottom, float right) {
        padTop = top;
        padLeft = left;
        padBottom = bottom;
        padRight = right;
        return this;
    }

    float w() { return width >= 0 ? width : actor.l; }
    float h() { return height >= 0 ? height : actor.m_2; }
}
